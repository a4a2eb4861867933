// Stands in for AndroidX CoordinatorLayout's child LayoutParams (its behavior).
package app.layout;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.LayoutParams {
   public Object behavior;

   public ChildLayoutParams(int width, int height) {
      super(width, height);
   }
}
