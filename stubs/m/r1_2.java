// Stands in for AppCompat's drop-down ListView.
package m;

import android.content.Context;
import android.widget.ListView;

public class r1_2 extends ListView {
   public boolean a;

   public r1_2(Context context) {
      super(context);
   }

   public void setListSelectionHidden(boolean hidden) {
      this.a = hidden;
   }
}
