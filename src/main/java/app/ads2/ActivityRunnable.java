/*
 * Shows an interstitial for the given activity through Constants.LOWEST_DEADLINE, passing the
 * value 2 and an AdvertisingIdInfo whose flag is true only for mode 0 and false for any other
 * mode.
 */
package app.ads2;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int mode;

    public ActivityRunnable(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Constants.LOWEST_DEADLINE.showInterstitial(this.activity, 2, new AdvertisingIdInfo(this.activity, true));
                return;
            default:
                Constants.LOWEST_DEADLINE.showInterstitial(this.activity, 2, new AdvertisingIdInfo(this.activity, false));
        }
    }
}
