// Stands in for the install-referrer library's logger.
package t1;

import android.util.Log;

public class u_2 {
   public static void s(String message) {
      Log.w("InstallReferrerClient", message);
   }

   public static void t(String message, Throwable error) {
      Log.w("InstallReferrerClient", message, error);
   }
}
