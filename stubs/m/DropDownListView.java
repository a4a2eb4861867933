// Stands in for AppCompat's drop-down ListView.
package m;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
   public DropDownListView(Context context) {
      super(context);
   }

   // The framework ListView draws its selector itself.
   public void setListSelectionHidden(boolean hidden) {
   }
}
