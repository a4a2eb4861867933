/*
 * Handles web content events for an OfferwallScreen. JavaScript alerts are confirmed at once
 * without being shown, and console messages are consumed. Every progress update above a threshold,
 * read from RemoteConfig's ophs entry, posts a TargetRunnable of kind 20 to the EventBus.
 */
package app.ads2;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.cache.EventBus;

public final class WebChromeHandler extends WebChromeClient {
  public final OfferwallScreen host;
  public final int progressThreshold;

  public WebChromeHandler(OfferwallScreen host) {
    super();
    this.host = host;
    progressThreshold = RemoteConfig.getInt(20, "ophs");
  }

  @Override
  public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    result.confirm();
    return true;
  }

  @Override
  public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    return true;
  }

  @Override
  public final void onProgressChanged(WebView view, int newProgress) {
    if (newProgress > progressThreshold) {
      EventBus.post(new androidx.fragment.app.TargetRunnable(20, this));
    }
    super.onProgressChanged(view, newProgress);
  }
}
