// Stand-in for androidx.core.widget.NestedScrollView, on android.widget.ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * No nested scrolling here, unlike AndroidX's.
 */
public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
