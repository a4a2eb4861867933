/*
 * WebViewClient shared by two screens and chosen by kind: kind 0 serves a WebAdContainer, and any
 * other kind serves a WebDialog. For the ad container, it tracks the last http URL, shows progress
 * or error views, routes URLs through WebAdContainer.handleUrl, and re-posts a delayed task
 * whenever a page starts or finishes. For the dialog, it marks the page loaded and runs the
 * pending onLoaded action, closes the dialog on error, and opens links through UrlOpener once the
 * page has loaded.
 */
package app.ads2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.cache.EventBus;
import app.task.PendingAction;

public final class PageWebViewClient extends WebViewClient {
    public final int kind;

    /**
     * A WebAdContainer when kind is 0 and a WebDialog otherwise. Likewise, activity is cast to a
     * ProgressBar for kind 0 and to an Activity otherwise.
     */
    public final Object owner;
    public final KeyEvent.Callback activity;
    public PageWebViewClient(Object owner, KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.owner = owner;
        this.activity = callback;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                WebAdContainer container = (WebAdContainer) this.owner;
                super.onPageStarted(webView, url, bitmap);
                if (UrlOpener.isHttpUrl(url)) {
                    container.lastUrl = url;
                }
                // The progress bar is shown and the error view hidden only when handleUrl has not
                // taken over the URL.
                if (!WebAdContainer.handleUrl(container, url)) {
                    ((ProgressBar) activity).setVisibility(View.VISIBLE);
                    container.errorView.setVisibility(View.GONE);
                }
                if (!((ScreenHost) container.host).isClosed()) {
                    // Each page start cancels the task already posted under the container's token
                    // and posts a new one after rload_t ms (default 30000). onPageFinished
                    // replaces it with one using rred_t ms (default 10000), so only the task from
                    // the latest page event stays pending.
                    long delay = RemoteConfig.getInt(30000, "rload_t");
                    Handler handler = container.timeoutHandler;
                    Long token = container.timeoutToken;
                    handler.removeCallbacksAndMessages(token);
                    handler.postAtTime(new androidx.fragment.app.KindRunnable(container, url, 9, false), token, SystemClock.uptimeMillis() + delay);
                    return;
                }
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                super.onPageFinished(webView, str);
                WebAdContainer container = (WebAdContainer) this.owner;
                if (((ScreenHost) container.host).isClosed()) {
                    return;
                }
                long delay = RemoteConfig.getInt(10000, "rred_t");
                Handler handler = container.timeoutHandler;
                Long token = container.timeoutToken;
                handler.removeCallbacksAndMessages(token);
                handler.postAtTime(new androidx.fragment.app.KindRunnable(container, str, 9, false), token, SystemClock.uptimeMillis() + delay);
                return;
            default:
                WebDialog dialog = (WebDialog) this.owner;
                // The page counts as loaded only if no error was reported, the URL is not empty
                // and the activity is still alive. Otherwise the dialog is removed from
                // DialogRegistry.dismissed.
                if (!dialog.failed && !TextUtils.isEmpty(str)) {
                    if (!EventBus.isActivityGone((Activity) activity)) {
                        dialog.pageLoaded = true;
                        PendingAction onLoaded = dialog.onLoaded;
                        if (onLoaded != null) {
                            onLoaded.run();
                            return;
                        }
                        return;
                    }
                }
                DialogRegistry.dismissed.remove(dialog);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        switch (this.kind) {
            case 0:
                super.onReceivedError(webView, i, str, str2);
                // The error view is shown and loadFailed set only when ConnectivityCheck does not
                // suppress errors.
                if (!ConnectivityCheck.isErrorSuppressed()) {
                    ((WebAdContainer) this.owner).errorView.setVisibility(View.VISIBLE);
                    ((WebAdContainer) this.owner).loadFailed = true;
                    return;
                }
                return;
            default:
                WebDialog dialog = (WebDialog) this.owner;
                dialog.failed = true;
                // Marking the dialog failed keeps a later onPageFinished from treating the page as
                // loaded. The dialog is dismissed only if it is still showing.
                DialogRegistry.dismissed.remove(dialog);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                WebAdContainer container = (WebAdContainer) this.owner;
                return WebAdContainer.handleUrl(container, str);
            default:
                WebDialog dialog = (WebDialog) this.owner;
                if (!str.equals(dialog.webView.getOriginalUrl())) {
                    if (str.equals("close://")) {
                        dialog.cancel();
                    } else if (dialog.pageLoaded) {
                        DialogRegistry.selectedAlertId = dialog.alert.id;
                        UrlOpener.openLink(dialog.getOwnerActivity(), str, 4);
                    } else {
                        return false;
                    }
                    return true;
                }
                return false;
        }
    }
}
