// Stand-in for the ad SDK's mediated interstitial (compile only: mediation is never supported).
package app.preload;

import android.app.Activity;

import app.ads.AdOptions;
import app.ads.WrappedHolder;

public final class PreloadedInterstitial {
    public PreloadedInterstitial(Activity activity, AdOptions options, String placementId, WrappedHolder listener) {
    }

    public void destroy() {
    }
}
