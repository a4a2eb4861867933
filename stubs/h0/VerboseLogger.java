// Stands in for a shrunk logging helper of the install-referrer library.
package h0;

import android.util.Log;

public class VerboseLogger {
   public static void logVerbose(String message) {
      Log.v("InstallReferrerClient", message);
   }
}
