// Stands in for AndroidX core's WindowInsetsCompat.
package m0;

import android.view.WindowInsets;

public class r1_2 {
   public final p1 a;

   public r1_2(WindowInsets insets) {
      this.a = new p1(insets);
   }

   // bottom system-bar inset
   public int a() {
      return this.a.f(7).d;
   }
}
