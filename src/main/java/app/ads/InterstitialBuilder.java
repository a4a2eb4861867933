/*
 * Configures interstitial ads by holding an options object whose adId it sets, a lazily computed
 * helper and an enabled flag. It also schedules initialization work on the shared AppEnv executor.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.emoji2.text.KindSupplier;

import app.cache.AppEnv;
import app.cache.AppUtils;
import app.cache.LazyValue;

import app.webdata.TaskRunner;

public final class InterstitialBuilder {
    public final LazyValue initHelper = new LazyValue(new KindSupplier(29, this));
    public volatile boolean enabled = true;
    public final InterstitialOptions host;

    public InterstitialBuilder(InterstitialOptions options) {
        this.host = options;
    }

    /**
     * Runs the task on the environment's executor, or on the calling thread if posting fails. An
     * initState of 1 is reported as a problem but does not stop the task.
     */
    public void init(Context context) {
        androidx.fragment.app.KindRunnable task = new androidx.fragment.app.KindRunnable(this, context, 7, false);
        AppEnv env = AppEnv.instance;
        if (env.initState == 1) {
            AppUtils.reportProblem("AppBrainPrefs init not called");
        }
        if (!TaskRunner.post(env.executor, task)) {
            task.run();
        }
    }

    /**
     * A null adId clears the setting. A non-interstitial one is reported and logged, and the
     * previous adId is kept.
     */
    public void setInterstitialAd(AdId adId) {
        if (adId != null && !adId.interstitial) {
            String str = "Cannot set non-interstitial adId " + adId + " on InterstitialBuilder. AdId was not set.";
            AppUtils.reportError(str);
            Log.println(Log.ERROR, "AppBrain", str);
            return;
        }
        this.host.adId = adId;
    }
}
