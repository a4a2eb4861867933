// Stands in for AndroidX core's ViewCompat helpers (insets request).
package m0;

import android.view.View;

public class ViewCompatApi20 {
   public static void requestApplyInsets(View view) {
      view.requestApplyInsets();
   }
}
