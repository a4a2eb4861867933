// Stands in for AndroidX core's WindowInsetsCompat.
package m0;

import android.view.WindowInsets;

public class WindowInsetsCompat {
   public final WindowInsetsImpl impl;

   public WindowInsetsCompat(WindowInsets insets) {
      this.impl = new WindowInsetsImpl(insets);
   }

   // bottom system-bar inset
   public int getSystemWindowInsetBottom() {
      return this.impl.getInsets(7).bottom;
   }
}
