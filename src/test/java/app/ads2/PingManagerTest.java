package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import app.cache.AppUtils;
import app.proto.EventRecord;
import app.proto.Ping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PingManagerTest {

    /** An event merged into the pending ping is saved to the ping file and read back from it. */
    @Test
    public void pendingPingRoundTrip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RuntimeFlags.instance.refresh(activity, false);
        AppUtils.getContext().deleteFile("com.appbrain.ping");

        EventRecord event = (EventRecord) PingManager.buildEvent(2).f();
        new DelayedTask(PingManager.getInstance(), event, 60000L, 0).run();

        Ping loaded = PingManager.loadPing();
        assertNotNull(loaded);
        assertEquals(1, loaded.events.size());
        assertEquals(2, ((EventRecord) loaded.events.get(0)).type);
    }
}
