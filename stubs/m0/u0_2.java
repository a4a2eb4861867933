// Stands in for AndroidX core's ViewPropertyAnimatorCompat, on View.animate().
package m0;

import android.animation.Animator;
import android.view.View;

public class u0_2 {
   public final View a;

   public u0_2(View view) {
      this.a = view;
   }

   public void a(float alpha) {
      this.a.animate().alpha(alpha);
   }

   public void b() {
      this.a.animate().cancel();
   }

   public void d(Object listener) {
      this.a.animate().setListener(listener instanceof Animator.AnimatorListener ? (Animator.AnimatorListener) listener : null);
   }
}
