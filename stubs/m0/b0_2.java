// Stands in for AndroidX core's ViewCompat helpers (insets request).
package m0;

import android.view.View;

public class b0_2 {
   public static void c(View view) {
      view.requestApplyInsets();
   }
}
