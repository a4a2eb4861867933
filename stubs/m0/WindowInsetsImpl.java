// Stands in for AndroidX core's WindowInsetsCompat implementation, on android.view.WindowInsets.
package m0;

import android.view.WindowInsets;

import e0.Insets;

public class WindowInsetsImpl {
   public final WindowInsets insets;

   public WindowInsetsImpl(WindowInsets insets) {
      this.insets = insets;
   }

   public Insets getInsets(int typeMask) {
      // The mask goes to the platform unconverted, unlike AndroidX.
      android.graphics.Insets insets = this.insets.getInsets(typeMask);
      return new Insets(insets.left, insets.top, insets.right, insets.bottom);
   }
}
