// Stands in for ConstraintLayout's ConstraintSet (constraints by id in c).
package x;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class n_2 {
   public final HashMap c = new HashMap();

   public static i_2 d(Context context, AttributeSet attrs, boolean override) {
      i_2 constraint = new i_2();
      constraint.a = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
      constraint.d.a(context, attrs);
      return constraint;
   }
}
