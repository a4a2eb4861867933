package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import app.cache.AppEnv;
import app.cache.AppUtils;
import app.cache.PrefsFactory;
import app.proto.AdInfoRequest;
import app.proto.AdInfoResponse;
import app.proto.AdRequest;
import app.proto.BannerResponse;
import app.proto.Ping;
import app.proto.PingBuilder;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdServiceStandInTest {

    private void start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RuntimeFlags.instance.refresh(activity, false);
    }

    /** The stored ping is sent and answered: it is not kept for a retry, and no setting arrives. */
    @Test
    public void pingIsAnsweredWithoutNewSettings() {
        start();
        PingBuilder builder = PingManager.newPingBuilder();
        builder.d();
        ((Ping) builder.b).countPing = true;
        PingManager.savePing((Ping) builder.f());
        int count = PrefsFactory.open(AppEnv.current.localPrefs).getInt(0, "pingcount");
        Object config = PrefsFactory.open(AppEnv.current.configPrefs).strings.clone();

        new PingRunnable(PingManager.getInstance(), 2).run();

        assertFalse(new File(AppUtils.getContext().getFilesDir(), "com.appbrain.ping").exists());
        assertEquals(count + 1, PrefsFactory.open(AppEnv.current.localPrefs).getInt(0, "pingcount"));
        assertEquals(config, PrefsFactory.open(AppEnv.current.configPrefs).strings);
    }

    /** Ad-info and banner requests get an answer with nothing in it. */
    @Test
    public void adRequestsAreAnsweredWithoutAnAd() throws Exception {
        start();
        AdInfoResponse info = (AdInfoResponse) new AdInfoLoader(new AdInfoRequest()).doInBackground();
        assertNotNull(info);
        assertEquals(0, info.presenceBits & 1);

        byte[] bytes = AdSessionClient.getInstance().send(AdRequest.newBuilder().f(), "ba");
        BannerResponse banner = (BannerResponse) ((v1.t_2) BannerResponse.DEFAULT_INSTANCE.o()).a(bytes);
        assertFalse(banner.skipsCache());
    }
}
