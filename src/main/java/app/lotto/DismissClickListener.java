/*
 * Dialog button listener whose only action is to dismiss or keep the dialog. The which argument is
 * ignored, so every button sharing one instance behaves the same.
 */
package app.lotto;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; only 0 keeps the dialog open.
     */
    public final int kind;

    public DismissClickListener(int kind
    ) {
        this.kind = kind;
    }

    public void onClick(DialogInterface dialog, final int which) {
        // Kind 0 returns without dismissing. Every other value, listed or not, dismisses the
        // dialog.
        switch (this.kind) {
            case 0:
                return;

            case 1:
                dialog.dismiss();
                return;
            case 2:
            case 3:
            case 4:
                break;
            case 5:
                break;
        }
        dialog.dismiss();
    }
}
