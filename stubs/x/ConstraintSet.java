// Stands in for ConstraintLayout's ConstraintSet (constraints by view id).
package x;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintSet {
   public final HashMap constraints = new HashMap();

   /**
    * Ignores override and fills only layout, unlike ConstraintLayout, which fills every part.
    */
   public static Constraint fillFromAttributeList(Context context, AttributeSet attrs, boolean override) {
      Constraint constraint = new Constraint();
      constraint.viewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
      constraint.layout.fillFromAttributeList(context, attrs);
      return constraint;
   }
}
