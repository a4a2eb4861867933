package app.lotto;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telmerex.www.paytimefree.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import snackbar.BarCallback;
import snackbar.BarRecord;
import snackbar.TransientBar;

/**
 * Builds and queues a demo snackbar under the nearest suitable ancestor of the clicked view.
 */
public final class SnackbarDemoClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int[] styleAttrs = TransientBar.STYLE_ATTRS;

        ViewGroup parent = null;
        View current = view;
        // The walk starts at the clicked view itself; a CoordinatorLayout or the content
        // FrameLayout ends it at once.
        do {
            if (current instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) current;
                if (viewGroup instanceof CoordinatorLayout) {
                    parent = viewGroup;
                    break;
                }
                if (viewGroup instanceof FrameLayout) {
                    if (viewGroup.getId() == android.R.id.content) {
                        parent = viewGroup;
                        break;
                    }
                    // Fallback: the last FrameLayout met while walking up
                    parent = viewGroup;
                }
            }
            if (current != null) {
                ViewParent viewParent = current.getParent();
                if (viewParent instanceof View) {
                    current = (View) viewParent;
                } else {
                    current = null;
                }
            }
        } while (current != null);

        // Reached only when no FrameLayout or CoordinatorLayout lies on the path to the root.
        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(styleAttrs);
        // -1 means the theme lacks the attribute; both reads must come before recycle.
        int resourceId = attributes.getResourceId(0, -1);

        int resourceId2 = attributes.getResourceId(1, -1);

        attributes.recycle();
        int layoutRes = R.layout.mtrl_layout_snackbar_include;
        // The material layout needs both attributes; if either is missing, the design layout is
        // used.
        if (resourceId == -1 || resourceId2 == -1) {
            layoutRes = R.layout.design_layout_snackbar_include;
        }

        // Not attached here; the parent only supplies the layout params.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) layoutInflater.inflate(layoutRes,
                parent, false);
        TransientBar snackbar = new TransientBar(context, parent, snackbarContentLayout, snackbarContentLayout);

        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("Replace with your own action");

        View actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();

        // No click listener is set, so the action stays hidden
        actionView.setVisibility(View.GONE);
        actionView.setOnClickListener(null);
        snackbar.hasAction = false;

        androidx.emoji2.text.x_2 manager = androidx.emoji2.text.x_2.k();
        AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
        int duration;
        // hasAction was just set false, so the controls flag is never added, and below API 29 the
        // duration is always 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Icons and text flags, plus the controls flag when an action is shown
            duration = accessibilityManager.getRecommendedTimeoutMillis(0, (snackbar.hasAction
                    ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS
                    | AccessibilityManager.FLAG_CONTENT_TEXT);
        } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
            duration = 0;
        } else {
            duration = -2;
        }
        BarCallback callback = snackbar.managerCallback;
        // Every read and write of the records below stays under this one lock.
        synchronized (manager.a) {
            if (manager.l(callback)) {
                BarRecord currentRecord = (BarRecord) manager.c;
                currentRecord.duration = duration;
                ((Handler) manager.b).removeCallbacksAndMessages(currentRecord);
                manager.s((BarRecord) manager.c);
            } else {

                BarRecord nextRecord = (BarRecord) manager.d;
                // The callback is compared by identity; if it is already queued, only its duration
                // changes; otherwise the queued record is replaced.
                if (nextRecord != null && nextRecord.callback.get() == callback) {

                    ((BarRecord) manager.d).duration = duration;
                } else {
                    manager.d = new BarRecord(duration, callback);
                }
                BarRecord currentRecord = (BarRecord) manager.c;

                if (currentRecord == null || !manager.c(currentRecord, 4)) {
                    manager.c = null;
                    manager.t();
                }
            }
        }
    }
}
