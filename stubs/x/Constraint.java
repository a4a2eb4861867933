// Stands in for ConstraintLayout's ConstraintSet.Constraint (its view id, its parts and its custom attributes).
package x;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class Constraint {
   public int viewId;
   public final Part propertySet = new Part();
   public final Part motion = new Part();
   public final Part layout = new Part();
   public final Part transform = new Part();
   public final HashMap customConstraints = new HashMap();

   public static class Part {
      public boolean isGuideline;
      public int helperType;
      public final HashMap values = new HashMap();

      /**
       * Stores each raw attribute string by name, unlike ConstraintLayout, which parses typed
       * fields.
       */
      public void fillFromAttributeList(Context context, AttributeSet attrs) {
         for (int i = 0; i < attrs.getAttributeCount(); i++) {
            values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
         }
      }
   }
}
