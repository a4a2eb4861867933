// Stands in for AndroidX core's ViewCompat (one animator wrapper per view, kept in a).
package m0;

import android.view.View;

import java.util.WeakHashMap;

public class o0_2 {
   public static WeakHashMap a = new WeakHashMap();

   public static u0_2 a(View view) {
      u0_2 animator = (u0_2) a.get(view);
      if (animator == null) {
         animator = new u0_2(view);
         a.put(view, animator);
      }
      return animator;
   }
}
