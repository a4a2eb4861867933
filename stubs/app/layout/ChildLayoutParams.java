// Stands in for AndroidX CoordinatorLayout's child LayoutParams (its behavior).
package app.layout;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends ViewGroup.LayoutParams {
   public CoordinatorLayout.Behavior behavior;

   public ChildLayoutParams(int width, int height) {
      super(width, height);
   }
}
