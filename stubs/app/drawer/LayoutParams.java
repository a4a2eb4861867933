// Stands in for drawer layout params merged into the ad SDK's ActionTask (compile-only).
package app.drawer;

import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.LayoutParams {

  public boolean peekRequested;

  public LayoutParams(int width, int height) {
    super(width, height);
  }
}
