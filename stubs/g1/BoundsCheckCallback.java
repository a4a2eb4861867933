// Stands in for AndroidX RecyclerView's bounds-check callback (a merged class switched on its kind).
package g1;

import android.view.View;

public abstract class BoundsCheckCallback {
   public int kind;
   public Children children;

   public abstract int getChildEnd(View child);

   public abstract int getChildStart(View child);

   public abstract int getParentEnd();

   public abstract int getParentStart();

   public interface Children {
      View getChildAt(int index);
   }
}
