// Stand-in for the ad SDK's base of interstitial screens.
package app.ads2;

public abstract class InterstitialAdContainer extends AdContainer {
    public InterstitialAdContainer(ScreenHost host) {
        super(host);
    }
}
