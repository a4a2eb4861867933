// Stand-in for the ad SDK's interstitial controller runnable: 0 preload, 1 loaded, 2 failed to load.
package app.ads2;

public final class InterstitialControllerTask implements Runnable {
    public final InterstitialController owner;
    public final int kind;

    public InterstitialControllerTask(InterstitialController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                owner.preloadInterstitial();
                return;
            case 1:
                owner.eventListener.onLoaded();
                return;
            default:
                owner.eventListener.onFailedToLoad(2);
        }
    }
}
