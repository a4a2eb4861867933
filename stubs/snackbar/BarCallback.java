// Stand-in for Material's SnackbarManager.Callback under the name snackbar.BarCallback.
package snackbar;

public interface BarCallback {
    void show();

    void dismiss(int event);
}
