// Stands in for AndroidX core's accessibility view command (DrawerLayout's close-drawer action).
package app.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
   boolean closeDrawer(View view);
}
