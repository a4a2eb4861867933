// Stand-in for the ad SDK's mediation placement lookup (no mediation: no placement).
package app.preload;

import app.ads.AdOptions;

public final class PlacementResolver {
    public static final PlacementResolver instance = new PlacementResolver();

    public static PlacementResolver getInstance() {
        return instance;
    }

    public String resolve(AdOptions options, int kind) {
        return null;
    }
}
