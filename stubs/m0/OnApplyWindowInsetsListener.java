// Stands in for AndroidX core's OnApplyWindowInsetsListener.
package m0;

import android.view.View;

public interface OnApplyWindowInsetsListener {
   WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
