// Stands in for AndroidX core's WindowInsetsCompat implementation, on android.view.WindowInsets.
package m0;

import android.graphics.Insets;
import android.view.WindowInsets;

import e0.c_2;

public class p1 {
   public final WindowInsets a;

   public p1(WindowInsets insets) {
      this.a = insets;
   }

   public c_2 f(int typeMask) {
      Insets insets = this.a.getInsets(typeMask);
      return new c_2(insets.left, insets.top, insets.right, insets.bottom);
   }
}
