// Stand-in for Material's BaseTransientBottomBar under the name snackbar.TransientBar: shows its content at the bottom of the parent until the manager dismisses it.
package snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.emoji2.text.SnackbarManager;

/**
 * Adds the bar to the bottom of the parent with no animation and a fixed background, unlike
 * Material, which animates the bar in and out and takes its look from the theme; the dismiss event
 * is ignored here, where Material passes it on to its dismissal callbacks.
 */
public class TransientBar {
    /** Theme attributes read to pick the snackbar layout. */
    public static final int[] STYLE_ATTRS = {android.R.attr.textAppearance, android.R.attr.buttonStyle};

    public final ViewGroup parent;
    /** The bar: a wrapper holding the content at child 0. */
    public final ViewGroup view;
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    public final BarCallback managerCallback;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TransientBar(Context context, ViewGroup parent, View content, View contentCallback) {
        this.parent = parent;
        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(0xFF323232);
        bar.addView(content);
        this.view = bar;
        this.accessibilityManager = context.getSystemService(AccessibilityManager.class);
        this.managerCallback = new BarCallback() {
            @Override
            public void show() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showView();
                    }
                });
            }

            @Override
            public void dismiss(int event) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideView();
                    }
                });
            }
        };
    }

    public void showView() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.a) {
            if (manager.isCurrentSnackbar(managerCallback)) {
                manager.scheduleTimeout((BarRecord) manager.c);
            }
        }
    }

    public void hideView() {
        parent.removeView(view);
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.a) {
            if (manager.isCurrentSnackbar(managerCallback)) {
                manager.c = null;
                manager.showNextSnackbar();
            }
        }
    }
}
