package app.cache;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.ads2.RuntimeFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {

    /** The SDK start (PlaybackProgressRunnable mode 1) runs the init task, which makes the SDK ready. */
    @Test
    public void sdkStartSetsSdkReady() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RuntimeFlags.instance.refresh(activity, true);
        AppEnv.instance.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RuntimeFlags.instance.isReady());
        assertNotEquals(0L, PrefsFactory.get(AppEnv.instance.cachePrefs).getLong("expbits", 0L));
    }
}
