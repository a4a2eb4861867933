// Stands in for AndroidX core's typeface request result (typeface a, reason b).
package j0;

import android.graphics.Typeface;

public class g_2 {
   public final Typeface a;
   public final int b;

   public g_2(Typeface typeface, int reason) {
      this.a = typeface;
      this.b = reason;
   }
}
