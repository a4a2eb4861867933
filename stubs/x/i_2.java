// Stands in for ConstraintLayout's ConstraintSet.Constraint (id a, parts b-e, custom attributes f).
package x;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class i_2 {
   public int a;
   public final Part b = new Part();
   public final Part c = new Part();
   public final Part d = new Part();
   public final Part e = new Part();
   public final HashMap f = new HashMap();

   public static class Part {
      public boolean a;
      public int h0;
      public final HashMap values = new HashMap();

      public void a(Context context, AttributeSet attrs) {
         for (int i = 0; i < attrs.getAttributeCount(); i++) {
            values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
         }
      }
   }
}
