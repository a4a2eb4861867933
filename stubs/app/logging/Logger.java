// Stands in for the ad SDK's logger.
package app.logging;

import android.util.Log;

public final class Logger {

  public static void warn(String message) {
    Log.w("AdSdk", message);
  }
}
