// Stand-in for Material's SnackbarManager.SnackbarRecord under the name snackbar.BarRecord.
package snackbar;

import java.lang.ref.WeakReference;

public class BarRecord {
    public final WeakReference<BarCallback> callback;
    public int duration;

    public BarRecord(int duration, BarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
