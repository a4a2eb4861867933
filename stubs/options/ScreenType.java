// Stand-in for the ad SDK's interstitial screen types.
package options;

public final class ScreenType {
    public static final ScreenType FULLSCREEN = new ScreenType();
    public static final ScreenType DIALOG = new ScreenType();
}
