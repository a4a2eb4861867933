// Stand-in for the ad SDK's offerwall page client: hides the loading box when the page is done,
// and hands links other than web pages to the system.
package app.ads2;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class OfferwallWebClient extends WebViewClient {
    public final OfferwallScreen screen;

    public OfferwallWebClient(OfferwallScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (UrlOpener.isHttpUrl(url) || url.startsWith("file:")) {
            return false;
        }
        return UrlOpener.startViewIntent(((ScreenHost) screen.host).getActivity(), Uri.parse(url));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        screen.loadingContainer.setVisibility(View.GONE);
    }
}
