// Stands in for AppCompat's Toolbar widget, on top of the framework Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back goes through the activity's back dispatcher, so there is nothing to register. */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
