// Stands in for the install-referrer library's logger.
package t1;

import android.util.Log;

public class WarningLogger {
   public static void logWarn(String message) {
      Log.w("InstallReferrerClient", message);
   }

   public static void logWarn(String message, Throwable error) {
      Log.w("InstallReferrerClient", message, error);
   }
}
