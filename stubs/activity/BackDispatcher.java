// Stands in for AndroidX OnBackPressedDispatcher: the last added enabled callback handles back.
package activity;

import java.util.ArrayList;

public final class BackDispatcher {
    private final ArrayList<BackCallback> callbacks = new ArrayList<>();

    public void addCallback(Object owner, BackCallback callback) {
        callbacks.add(callback);
    }

    /** Returns false when no enabled callback took the back press. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
