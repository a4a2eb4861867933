// Stands in for the drawer's drag callback merged into the ad SDK's ActionTask (compile-only).
package app.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerDragCallback {

  public static final class DragHelper {
    public int edgeSize;

    public boolean smoothSlideTo(View view, int left, int top) {
      return false;
    }
  }

  public DrawerLayout layout;
  public DragHelper dragHelper;
  public int gravity;
}
