// Stands in for AndroidX RecyclerView's bounds-check callback.
package g1;

import android.view.View;

public abstract class l0_2 {
   public int a;
   public Children b;

   public abstract int a(View child);

   public abstract int b(View child);

   public abstract int c();

   public abstract int d();

   public interface Children {
      View u(int index);
   }
}
