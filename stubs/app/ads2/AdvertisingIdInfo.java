// Stand-in for the ad SDK's merged class: an advertising id result, and the filter of
// activity-started interstitial configs (every config matches).
package app.ads2;

import android.app.Activity;

import proto.InterstitialConfig;

public final class AdvertisingIdInfo implements MessageFilter {
    public final Object value;
    public final boolean flag;

    public AdvertisingIdInfo(String id, boolean limitTracking) {
        this.value = id;
        this.flag = limitTracking;
    }

    public AdvertisingIdInfo(Activity activity, boolean first) {
        this.value = activity;
        this.flag = first;
    }

    @Override
    public boolean matches(InterstitialConfig entry) {
        return true;
    }
}
