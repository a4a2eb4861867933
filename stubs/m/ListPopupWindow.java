// Stands in for AppCompat's list popup window (its drop-down list mDropDownList).
package m;

public class ListPopupWindow {
   public DropDownListView mDropDownList;
}
