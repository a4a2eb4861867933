// Stand-in for the ad SDK's banner response handler: hands on the served banner's page in a WebView,
// or null when the answer holds none (the stand-in service's case), so the local banner shows.
package app.ads2;

import android.content.Context;
import android.webkit.WebView;

import app.cache.Callback;

public final class AdResponseHandler implements Callback {
    public final ResultConsumer wrap;
    public final Context context;

    public AdResponseHandler(ResultConsumer wrap, Context context, BannerRequest request) {
        this.wrap = wrap;
        this.context = context;
    }

    @Override
    public void accept(Object result) {
        LoadResult answer = (LoadResult) result;
        if (answer == null || answer.response.url == null) {
            wrap.accept(null);
            return;
        }
        WebView webView = new WebView(context);
        webView.loadUrl(answer.response.url);
        wrap.accept(new WebViewAdapter(webView, answer.response.url));
    }
}
