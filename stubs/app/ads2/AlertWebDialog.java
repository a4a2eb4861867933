// Stand-in for the ad SDK's server alert dialog (the same dialog as WebDialog).
package app.ads2;

import android.app.Activity;
import android.webkit.WebView;

import app.proto.Alert;

public final class AlertWebDialog extends WebDialog {
    public AlertWebDialog(Activity activity, Alert alert) {
        super(activity, alert);
    }

    public static void setUp(AlertWebDialog dialog) {
        dialog.webView = new WebView(dialog.getContext());
        dialog.webView.setWebViewClient(new PageWebViewClient(dialog, dialog.getOwnerActivity(), 1));
        dialog.setContentView(dialog.webView);
    }
}
