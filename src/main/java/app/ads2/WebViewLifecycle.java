package app.ads2;

import android.webkit.WebView;

import app.cache.AppUtils;
import app.cache.ServiceRegistry;
import app.webdata.TypedHolder;

public final class WebViewLifecycle extends TypedHolder {
  public final WebView webView;

  /**
   * The same WebView serves as both the holder's view and the paused and resumed target.
   */
  public WebViewLifecycle(WebView view, String str, WebView webView) {
    super(view, 18, str);
    this.webView = webView;
  }

  public final void onAttachedHook() {
    // Only checks that the registry is present.
    ((ServiceRegistry) AppUtils.getServices()).getClass();
    // Resumes the WebView when attached.
    webView.onResume();
  }

  public final void onLoadStarted() {
    ((ServiceRegistry) AppUtils.getServices()).getClass();
    // Pauses the WebView when a load starts.
    webView.onPause();
  }
}
