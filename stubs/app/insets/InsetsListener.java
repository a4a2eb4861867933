// Stands in for AndroidX core's OnApplyWindowInsetsListener (WrappedHolder's name for it).
package app.insets;

import android.view.View;

public interface InsetsListener {
   WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);
}
