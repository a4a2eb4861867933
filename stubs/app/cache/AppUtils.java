// Stands in for the ad SDK's utility class: app context, logging, dimensions, hashing, platform helpers.
package app.cache;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.Closeable;

public final class AppUtils {

  private static final String TAG = "AdSdk";

  public static volatile Context appContext;
  public static final float density = Resources.getSystem().getDisplayMetrics().density;
  public static final float scale = 1.0f;
  private static final PlatformHelper platform = new PlatformHelper();

  public static Context getContext() {
    return appContext;
  }

  public static void reportProblem(String message) {
    Log.w(TAG, message);
  }

  public static void reportError(String message) {
    Log.e(TAG, message);
  }

  public static void reportException(String message, Exception e) {
    Log.e(TAG, message, e);
  }

  public static void check(String message, boolean ok) {
    if (!ok) Log.e(TAG, message);
  }

  public static void log(String message) {
    Log.i(TAG, message);
  }

  public static void logWarning(String message) {
    Log.w(TAG, message);
  }

  public static void logError(String message) {
    Log.e(TAG, message);
  }

  public static void logError(String message, Exception e) {
    Log.e(TAG, message, e);
  }

  public static int dp(float dp) {
    return Math.round(dp * density);
  }

  public static int roundPixels(float px) {
    return Math.round(px);
  }

  /** A stable 64-bit FNV-1a hash of the string. */
  public static long hash(String s) {
    long h = 0xcbf29ce484222325L;
    for (int i = 0; i < s.length(); i++) {
      h ^= s.charAt(i);
      h *= 0x100000001b3L;
    }
    return h;
  }

  public static PlatformHelper platform() {
    return platform;
  }

  public static WebView createWebView(Context context) {
    try {
      return new WebView(context);
    } catch (Exception e) {
      logError("WebView not available", e);
      return null;
    }
  }

  public static void setNormalCachingStrategy(WebView webView) {
    webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
  }

  public static void closeQuietly(Closeable c) {
    if (c == null) return;
    try {
      c.close();
    } catch (Exception ignored) {
    }
  }
}
