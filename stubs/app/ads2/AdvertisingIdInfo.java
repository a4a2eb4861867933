// Stand-in for the ad SDK's merged class: an advertising id result (nothing reads its values), and the filter of
// activity-started interstitial configs (every config matches).
package app.ads2;

import android.app.Activity;

import proto.InterstitialConfig;

public final class AdvertisingIdInfo implements MessageFilter {
    public AdvertisingIdInfo(String id, boolean limitTracking) {
    }

    public AdvertisingIdInfo(Activity activity, boolean first) {
    }

    @Override
    public boolean matches(InterstitialConfig entry) {
        return true;
    }
}
