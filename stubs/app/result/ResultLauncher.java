// Stands in for AndroidX ActivityResultLauncher: launches a registered permission request under its request code.
package app.result;

import android.app.Activity;

import androidx.fragment.app.PermissionContract;

import callback.ResultHandler;

public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final PermissionContract contract;
    public final ResultHandler handler;

    public ResultLauncher(Activity activity, int requestCode, PermissionContract contract, ResultHandler handler) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.handler = handler;
    }

    public void launch(Object input) {
        activity.requestPermissions(contract.permissions(input), requestCode);
    }

    /**
     * Results arrive only through this call, unlike AndroidX, whose launcher delivers them itself.
     */
    public void deliver(String[] permissions, int[] grantResults) {
        handler.onResult(contract.result(permissions, grantResults));
    }
}
