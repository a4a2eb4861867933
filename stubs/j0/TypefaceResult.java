// Stands in for AndroidX core's typeface request result.
package j0;

import android.graphics.Typeface;

public class TypefaceResult {
   public final Typeface typeface;
   public final int result;

   public TypefaceResult(Typeface typeface, int reason) {
      this.typeface = typeface;
      this.result = reason;
   }
}
