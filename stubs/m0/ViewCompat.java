// Stands in for AndroidX core's ViewCompat (one animator wrapper per view).
package m0;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
   public static WeakHashMap viewPropertyAnimatorMap = new WeakHashMap();

   public static ViewPropertyAnimatorCompat animate(View view) {
      ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat) viewPropertyAnimatorMap.get(view);
      if (animator == null) {
         animator = new ViewPropertyAnimatorCompat(view);
         viewPropertyAnimatorMap.put(view, animator);
      }
      return animator;
   }
}
