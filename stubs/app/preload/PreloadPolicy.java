// Stand-in for the ad SDK's mediation preload policy: no mediation is available.
package app.preload;

import app.ads.AdOptions;

public final class PreloadPolicy {
    public static final PreloadPolicy instance = new PreloadPolicy();

    public boolean isSupported(AdOptions options) {
        return false;
    }
}
