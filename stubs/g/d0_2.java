// Stands in for AppCompat's delegate implementation (the action-mode fields TypedHolder reads).
package g;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import m0.u0_2;

public class d0_2 {
   public ViewGroup B;
   public Window l;
   public Object u;
   public View v;
   public Object w;
   public Runnable x;
   public u0_2 y;

   public void K() {
   }
}
