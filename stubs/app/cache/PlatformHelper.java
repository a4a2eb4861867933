// Stands in for the ad SDK's platform helper: main-thread handlers and the WebView user agent.
package app.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

public class PlatformHelper {

  public Handler createHandler(Looper looper) {
    return new Handler(looper);
  }

  public String userAgent(Context context) {
    return WebSettings.getDefaultUserAgent(context);
  }
}
