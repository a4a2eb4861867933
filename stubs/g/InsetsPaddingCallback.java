// Stands in for Material's insets-padding callback of a bottom sheet.
package g;

public class InsetsPaddingCallback {
   public boolean shouldHandleGestureInsets;
   public Object behavior;
}
