// Stands in for AndroidX core's ViewPropertyAnimatorCompat, on View.animate().
package m0;

import android.animation.Animator;
import android.view.View;

public class ViewPropertyAnimatorCompat {
   public final View view;

   public ViewPropertyAnimatorCompat(View view) {
      this.view = view;
   }

   public void alpha(float alpha) {
      this.view.animate().alpha(alpha);
   }

   public void cancel() {
      this.view.animate().cancel();
   }

   /**
    * Non-AnimatorListener objects clear the listener here, unlike AndroidX, which adapts its own
    * listener type.
    */
   public void setListener(Object listener) {
      this.view.animate().setListener(listener instanceof Animator.AnimatorListener ? (Animator.AnimatorListener) listener : null);
   }
}
