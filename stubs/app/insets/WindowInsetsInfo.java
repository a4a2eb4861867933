// Stands in for AndroidX core's WindowInsetsCompat (WrappedHolder's name for it).
package app.insets;

import android.view.WindowInsets;

public class WindowInsetsInfo {
   public final InsetsState state;

   public WindowInsetsInfo(WindowInsets insets) {
      this.state = new InsetsState(insets);
   }

   public int getTop() {
      return state.insets.getInsets(WindowInsets.Type.systemBars()).top;
   }
}
