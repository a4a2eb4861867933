// Stands in for AndroidX ComponentActivity: permission results through registered launchers and the back-press dispatcher.
package activity;

import android.app.Activity;

import androidx.fragment.app.PermissionContract;

import app.result.ResultLauncher;

import callback.ResultHandler;

import java.util.ArrayList;

public class HostActivity extends Activity {
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    private final BackDispatcher backDispatcher = new BackDispatcher();

    /** Only records the registration, so it may run from field initialisers before onCreate. */
    public final ResultLauncher registerForActivityResult(PermissionContract contract, ResultHandler handler) {
        ResultLauncher launcher = new ResultLauncher(this, launchers.size(), contract, handler);
        launchers.add(launcher);
        return launcher;
    }

    public final BackDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
