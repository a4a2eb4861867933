/*
 * Per-listener flags that keep the presented and click callbacks from firing twice for one ad.
 */
package app.ads2;

import app.ads.InterstitialListener;

public final class EventState {
    public final InterstitialListener listener;
    public boolean shown;
    public boolean clicked;
    public EventState(InterstitialListener interstitialListener) {
        this.listener = interstitialListener;
    }
}
