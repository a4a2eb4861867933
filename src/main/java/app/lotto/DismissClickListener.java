package app.lotto;

import android.content.DialogInterface;

import com.telmerex.www.paytime.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissClickListener(int action
    ) {
        this.action = action;
    }

    public void onClick(DialogInterface dialog, final int which) {
        // Action 0 returns without dismissing. Every other value, listed or not, dismisses the
        // dialog.
        switch (this.action) {
            case 0:
                return;

            case 1:
                int s = MainActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            case 2:
            case 3:
            case 4:
                s = MainActivity.DEFAULT_MODE;
                break;
            case 5:
                s = MainActivity.DEFAULT_MODE;
                break;
        }
        dialog.dismiss();
    }
}
