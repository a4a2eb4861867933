// Stands in for AppCompat's delegate implementation (the action-mode fields TypedHolder reads).
package g;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import m0.ViewPropertyAnimatorCompat;

public class AppCompatDelegateImpl {
   public ViewGroup subDecor;
   public Window window;
   public Object actionMode;
   public View actionModeView;
   public Object actionModePopup;
   public Runnable showActionModePopup;
   public ViewPropertyAnimatorCompat fadeAnim;

   public void updateBackInvokedCallbackState() {
   }
}
