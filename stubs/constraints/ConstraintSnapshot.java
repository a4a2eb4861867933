// Stands in for ConstraintLayout's ConstraintSet: the layout params of each child, by id.
package constraints;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

public class ConstraintSnapshot {
   public final HashMap<Integer, ViewGroup.LayoutParams> params = new HashMap<>();

   public void cloneFrom(ConstraintLayout layout) {
      params.clear();
      for (int i = 0; i < layout.getChildCount(); i++) {
         params.put(layout.getChildAt(i).getId(), layout.getChildAt(i).getLayoutParams());
      }
   }
}
