// Stand-in for the ad SDK's interstitial options: the ad id and the app's listener.
package app.ads;

public final class InterstitialOptions {
    public AdId adId;
    public InterstitialListener listener;
}
