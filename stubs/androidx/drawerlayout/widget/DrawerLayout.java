// Stands in for AndroidX DrawerLayout: a FrameLayout whose start/end gravity children slide in over the content.
package androidx.drawerlayout.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Drawers move only through calls here: no edge swipe or drag opens or closes them, and the Back
 * key leaves them alone, unlike AndroidX's DrawerLayout, which handles both.
 */
public class DrawerLayout extends FrameLayout {
    private final Paint scrimPaint = new Paint();
    private DrawerListener listener;
    public boolean r;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** LEFT, RIGHT, or 0 for a child that is no drawer. */
    private static int side(View view) {
        int gravity = ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int horizontal = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT ? horizontal : 0;
    }

    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    public View e(int gravity) {
        return findDrawerWithGravity(gravity);
    }

    /** Open, or opening: the state the drawer was last sent to. */
    public static boolean isDrawerOpen(View drawer) {
        // True from the moment opening starts, whereas AndroidX reports a drawer as open only once
        // it has settled fully open.
        return ((LayoutParams) drawer.getLayoutParams()).open;
    }

    public static boolean m(View view) {
        return side(view) != 0;
    }

    /** Drawers are never locked here. */
    public int h(View drawer) {
        return 0;
    }

    public void b(View drawer, boolean animate) {
        closeDrawer(drawer);
    }

    /**
     * No check that the view is a drawer, unlike AndroidX, which throws IllegalArgumentException
     * for a view without start or end gravity.
     */
    public void openDrawer(View drawer) {
        slide(drawer, 1f);
    }

    public void closeDrawer(View drawer) {
        slide(drawer, 0f);
    }

    public void closeDrawer(int gravity) {
        closeDrawer(findDrawerWithGravity(gravity));
    }

    private void slide(final View drawer, final float target) {
        final LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        lp.open = target == 1f;
        if (lp.animator != null) {
            lp.animator.cancel();
        }
        if (lp.offset == target) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(lp.offset, target);
        // A fixed 250 ms, whereas AndroidX's settle time depends on the distance left to travel.
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset(drawer, (Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                lp.animator = null;
                setOffset(drawer, target);
                if (listener != null) {
                    if (target == 1f) {
                        listener.onDrawerOpened(drawer);
                    } else {
                        listener.onDrawerClosed(drawer);
                    }
                    listener.onDrawerStateChanged(0);
                }
            }
        });
        lp.animator = animator;
        if (listener != null) {
            // Only 2 (settling) and 0 (idle) are ever sent here; AndroidX also sends 1 while the
            // user drags a drawer.
            listener.onDrawerStateChanged(2);
        }
        animator.start();
    }

    private void setOffset(View drawer, float offset) {
        ((LayoutParams) drawer.getLayoutParams()).offset = offset;
        place(drawer);
        invalidate();
        if (listener != null) {
            listener.onDrawerSlide(drawer, offset);
        }
    }

    private void place(View drawer) {
        float offset = ((LayoutParams) drawer.getLayoutParams()).offset;
        float hidden = (1f - offset) * drawer.getWidth();
        drawer.setTranslationX(side(drawer) == Gravity.LEFT ? -hidden : hidden);
        drawer.setVisibility(offset > 0f ? VISIBLE : INVISIBLE);
    }

    private View openDrawerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (m(child) && isDrawerOpen(child)) {
                return child;
            }
        }
        return null;
    }

    private static boolean inside(View view, MotionEvent ev) {
        float x = ev.getX() - view.getTranslationX();
        return x >= view.getLeft() && x < view.getRight() && ev.getY() >= view.getTop() && ev.getY() < view.getBottom();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            if (m(getChildAt(i))) {
                place(getChildAt(i));
            }
        }
    }

    /** The content under an open drawer is dimmed. */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (!m(child)) {
            float offset = 0f;
            for (int i = 0; i < getChildCount(); i++) {
                if (m(getChildAt(i))) {
                    offset = Math.max(offset, ((LayoutParams) getChildAt(i).getLayoutParams()).offset);
                }
            }
            if (offset > 0f) {
                scrimPaint.setColor((int) (0x99 * offset) << 24);
                canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), scrimPaint);
            }
        }
        return result;
    }

    /** With a drawer open, a touch outside it goes to the drawer layout, and lifting it closes the drawer. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View open = openDrawerView();
        if (open != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN && !inside(open, ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View open = openDrawerView();
        if (open == null) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !inside(open, ev)) {
            closeDrawer(open);
        }
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FrameLayout.LayoutParams ? new LayoutParams((FrameLayout.LayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Keeps each drawer's slide offset and open state with the drawer view. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        float offset;
        boolean open;
        ValueAnimator animator;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }
}
