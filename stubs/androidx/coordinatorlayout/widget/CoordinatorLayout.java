// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout, on android.widget.FrameLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    /** Last window insets and whether they were drawn under (used by the insets listener). */
    public Object n;
    public boolean o;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
