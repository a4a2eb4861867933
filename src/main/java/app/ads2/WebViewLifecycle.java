/*
 * A TypedHolder of kind 18 around a WebView: the attach hook resumes the WebView, and the
 * load-start hook pauses it.
 */
package app.ads2;

import android.webkit.WebView;

import app.webdata.TypedHolder;

public final class WebViewLifecycle extends TypedHolder {
  public final WebView webView;

  public WebViewLifecycle(WebView view, String str, WebView webView) {
    super(view, 18, str);
    this.webView = webView;
  }

  public final void onAttachedHook() {
    webView.onResume();
  }

  public final void onLoadStarted() {
    webView.onPause();
  }
}
