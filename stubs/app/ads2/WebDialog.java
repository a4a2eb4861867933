// Stand-in for the ad SDK's server alert dialog showing a WebView (compile only: the stand-in
// service sends no alerts).
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import app.proto.Alert;
import app.task.PendingAction;

public class WebDialog extends Dialog {
    public final Alert alert;
    public WebView webView;
    public boolean failed;
    public boolean pageLoaded;
    public boolean cancelled;
    public boolean completed;
    public PendingAction onLoaded;

    public WebDialog(Activity activity, Alert alert) {
        super(activity);
        setOwnerActivity(activity);
        this.alert = alert;
    }
}
