// Stands in for the ad SDK's popup view slot (compile-only).
package app.ads2;

import android.view.ViewGroup;

public final class AdViewSlot {

  public static final class Layout {
    public ViewGroup root;
  }

  public ViewCallback callback;
  public Layout layout;

  public void clear() {
    if (layout != null && layout.root != null) layout.root.removeAllViews();
  }
}
