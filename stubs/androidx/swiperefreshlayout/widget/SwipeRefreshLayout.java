// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: a FrameLayout whose downward pull shows a ProgressBar and asks its listener to refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import refresh.RefreshListener;
import refresh.ScrollUpCallback;

public class SwipeRefreshLayout extends FrameLayout {
    public RefreshListener refreshListener;
    public ScrollUpCallback scrollUpCallback;
    public final ProgressBar progress;
    public final int touchSlop;
    /** Pull distance (px) that starts a refresh when released. */
    public final float triggerDistance;
    public boolean refreshing;
    public boolean dragging;
    public float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
        // The spinner here is a plain indeterminate ProgressBar, unlike AndroidX, which draws a
        // CircularProgressDrawable on a round image view.
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(View.GONE);
    }

    // Added after the inflated child, so it is drawn over it.
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Only the first colour is applied here, unlike AndroidX, whose spinner cycles through every
     * colour it is given.
     */
    public void setColorSchemeResources(int... colorResIds) {
        if (colorResIds.length > 0) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(colorResIds[0])));
        }
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnChildScrollUpCallback(ScrollUpCallback callback) {
        scrollUpCallback = callback;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // The spinner shows or hides at once here, with none of the scale animations AndroidX runs
        // when refreshing starts or stops.
        progress.setTranslationY(0);
        progress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    public boolean canChildScrollUp() {
        if (scrollUpCallback != null) {
            return scrollUpCallback.canScrollUp();
        }
        return getChildCount() > 0 && getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDrag(ev.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                startDrag(pulled);
                if (dragging) {
                    progress.setTranslationY(Math.min(pulled, triggerDistance) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (pulled >= triggerDistance) {
                        setRefreshing(true);
                        notifyRefresh();
                    } else {
                        setRefreshing(false);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setRefreshing(false);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** A pull past the touch slop, while not refreshing and with the child at its top, starts a drag. */
    private void startDrag(float pulled) {
        if (!dragging && !refreshing && pulled > touchSlop && !canChildScrollUp()) {
            dragging = true;
            progress.setVisibility(View.VISIBLE);
        }
    }

    public void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
