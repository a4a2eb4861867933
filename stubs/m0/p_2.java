// Stands in for AndroidX core's OnApplyWindowInsetsListener.
package m0;

import android.view.View;

public interface p_2 {
   r1_2 x(View view, r1_2 insets);
}
