// Stand-in for Material's SnackbarContentLayout: a LinearLayout holding the message TextView and the action Button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The first TextView child that is not a Button. */
    public TextView getMessageView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && !(child instanceof Button)) {
                return (TextView) child;
            }
        }
        return null;
    }

    /** The first Button child. */
    public View getActionView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Button) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
