// Stand-in for the ad SDK's redirect screen: follows a click URL until something opens it.
package app.ads2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.cache.AppUtils;

public final class RedirectScreen extends WebAdContainer {
    public OfferClickInfo clickInfo;
    public int redirects;

    public RedirectScreen(ScreenHost host) {
        super(host);
    }

    @Override
    public View createView(Bundle arguments, Bundle savedState) {
        clickInfo = (OfferClickInfo) arguments.getSerializable("clk");
        WebView webView = AppUtils.createWebView(themedContext);
        if (webView == null) {
            return null;
        }
        ProgressBar progress = new ProgressBar(themedContext);
        TextView error = new TextView(themedContext);
        error.setText("Couldn't open URL");
        error.setVisibility(View.GONE);
        errorView = error;
        webView.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new PageWebViewClient(this, progress, 0));
        FrameLayout frame = new FrameLayout(themedContext);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        frame.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        frame.addView(error, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        webView.loadUrl(arguments.getString("url"));
        return frame;
    }

    @Override
    public boolean handle(String url) {
        Activity activity = ((ScreenHost) host).getActivity();
        if (UrlOpener.tryOpenUrl(activity, url, clickInfo, 0L, redirects++)) {
            closeHost();
            return true;
        }
        return false;
    }
}
