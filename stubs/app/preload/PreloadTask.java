// Stand-in for the ad SDK's mediation load task (compile only: mediation is never supported).
package app.preload;

public final class PreloadTask implements Runnable {
    public PreloadTask(PreloadedInterstitial ad, int kind) {
    }

    @Override
    public void run() {
    }
}
