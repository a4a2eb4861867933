// Stands in for Material's BottomSheetBehavior (the inset fields TypedHolder sets).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
   public int gestureInsetBottom;
   public int insetBottom;
   public int insetTop;
   public boolean paddingBottomSystemWindowInsets;
   public boolean paddingLeftSystemWindowInsets;
   public boolean paddingRightSystemWindowInsets;
   public boolean marginLeftSystemWindowInsets;
   public boolean marginRightSystemWindowInsets;
   public boolean marginTopSystemWindowInsets;

   /**
    * Empty here; Material's recomputes the collapsed offset.
    */
   public void updatePeekHeight() {
   }
}
