package app.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.cache.AppEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialBuilderTest {

    /** An interstitial prepared as MainActivity.onCreate does reaches its listener's onLoaded. */
    @Test
    public void preparedInterstitialReachesOnLoaded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] loaded = {false};
        InterstitialOptions options = new InterstitialOptions();
        options.listener = new InterstitialListener() {
            @Override public void onClick() { }
            @Override public void onDismissed(boolean viaSystemButton) { }
            @Override public void onFailedToLoad(int category) { }
            @Override public void onPresented() { }
            @Override public void onLoaded() { loaded[0] = true; }
        };
        InterstitialBuilder builder = new InterstitialBuilder(options);
        builder.setInterstitialAd(AdSlot.PRIMARY);
        builder.init(activity);
        for (int i = 0; i < 50 && !loaded[0]; i++) {
            AppEnv.instance.executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(loaded[0]);
    }
}
