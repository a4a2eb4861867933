// Stand-in for the ad SDK's setup of its full-screen dialog window.
package app.ads2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class DialogUtils {
    public static void prepare(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x99000000));
        window.setLayout(-1, -1);
    }
}
