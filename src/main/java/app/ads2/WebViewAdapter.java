/*
 * Wraps a WebView in a single WebViewLifecycle built at construction, and returns that same holder
 * for every nonzero requested size, or null when either dimension is zero.
 */
package app.ads2;

import android.webkit.WebView;

import app.webdata.TypedHolder;

public final class WebViewAdapter extends AdSizeClassifier {
  public final WebViewLifecycle delegate;

  public WebViewAdapter(WebView webView, String tag) {
    delegate = new WebViewLifecycle(webView, tag, webView);
  }

  @Override
  public final TypedHolder createAdView(int width, int height) {
    if (width == 0 || height == 0) {
      return null;
    }
    return delegate;
  }
}
