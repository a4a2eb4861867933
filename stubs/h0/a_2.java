// Stands in for a shrunk logging helper.
package h0;

import android.util.Log;

public class a_2 {
   public static void J(String message) {
      Log.v("InstallReferrerClient", message);
   }
}
