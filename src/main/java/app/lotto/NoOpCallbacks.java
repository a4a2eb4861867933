/*
 * Implements the ad and result callbacks with no effect, except that onResult checks its argument.
 */
package app.lotto;

import app.ads.InterstitialListener;
import callback.ResultHandler;

public final class NoOpCallbacks implements InterstitialListener, ResultHandler {
    public NoOpCallbacks() {
    }

    @Override
    public void onLoaded() {
    }

    /**
     * The cast throws ClassCastException for a non-Boolean, and getClass throws
     * NullPointerException for null.
     */
    @Override
    public void onResult(Object obj) {
        ((Boolean) obj).getClass();
    }

    @Override
    public void onFailedToLoad(int i) {
    }

    @Override
    public void onPresented() {
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onDismissed(boolean z) {
    }
}
