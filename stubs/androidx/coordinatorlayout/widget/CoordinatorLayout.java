// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout, on android.widget.FrameLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.insets.WindowInsetsInfo;

public class CoordinatorLayout extends FrameLayout {
    /** Last window insets and whether they were drawn under (used by the insets listener). */
    public Object lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A child's behavior; it may take window insets before the layout's other children. */
    public static class Behavior {
        /** Returns the insets left for the children after it; by default all of them. */
        public WindowInsetsInfo onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsInfo insets) {
            return insets;
        }
    }
}
