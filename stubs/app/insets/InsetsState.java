// Stands in for AndroidX core's WindowInsetsCompat implementation, on android.view.WindowInsets.
package app.insets;

import android.view.WindowInsets;

public class InsetsState {
   public final WindowInsets insets;

   public InsetsState(WindowInsets insets) {
      this.insets = insets;
   }

   public boolean isConsumed() {
      return insets.isConsumed();
   }
}
