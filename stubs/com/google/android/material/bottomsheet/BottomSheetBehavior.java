// Stands in for Material's BottomSheetBehavior (the inset fields TypedHolder sets).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
   public int m;
   public int v;
   public int w;
   public boolean o;
   public boolean p;
   public boolean q;
   public boolean s;
   public boolean t;
   public boolean u;

   public void N() {
   }
}
