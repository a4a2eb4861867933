// Stands in for AndroidX's permission request contracts (kind 2: one permission -> Boolean, kind 1: several -> Map<String, Boolean>).
package androidx.fragment.app;

import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionContract {
    public final int kind;

    public PermissionContract(int kind) {
        this.kind = kind;
    }

    public String[] permissions(Object input) {
        return kind == 2 ? new String[]{(String) input} : (String[]) input;
    }

    /**
     * Takes the permission and grant arrays directly, unlike the AndroidX contracts, which parse a
     * result code and an Intent.
     */
    public Object result(String[] permissions, int[] grantResults) {
        if (kind == 2) {
            return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }
}
