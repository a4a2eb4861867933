// Stand-in for Material's FloatingActionButton: an ImageButton raised above the content (its round background comes from the layout).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(6 * getResources().getDisplayMetrics().density);
    }
}
