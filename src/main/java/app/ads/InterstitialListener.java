/*
 * Callbacks for an interstitial ad's load, display, click and dismissal events.
 */
package app.ads;

public interface InterstitialListener {

    void onClick();

    void onDismissed(boolean viaSystemButton);

    void onFailedToLoad(int category);

    void onPresented();

    void onLoaded();
}
