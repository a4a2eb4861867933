package app.lotto;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import tap.TapToggleHelper;

/**
 * Kind 0 expects the target to be an o_2; any other kind expects a TapToggleHelper.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public GestureTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
        case 0:
            androidx.emoji2.text.o_2 gestureRegistrar = (androidx.emoji2.text.o_2) this.target;
            boolean handled = true;
            try {
                GestureDetector simpleGestureDetector = (GestureDetector) gestureRegistrar.b;
                simpleGestureDetector.onTouchEvent(event);
            } catch (Exception e) {
                handled = false;
            }
            // True whether or not the detector used the event; false only when it threw.
            return handled;
        default:
            TapToggleHelper toggleHelper = (TapToggleHelper) this.target;
            // Acts on ACTION_UP only. For example, taps 250 ms apart keep the flag set going into
            // toggle, while taps 400 ms apart clear it first.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A tap outside the 0..300 ms window since the last one resets the flag
                long sinceLastTap = SystemClock.uptimeMillis() - toggleHelper.lastTapTime;
                if (sinceLastTap < 0 || sinceLastTap > 300) {
                    toggleHelper.recentlyToggled = false;
                }
                toggleHelper.toggle();
                toggleHelper.recentlyToggled = true;
                toggleHelper.lastTapTime = SystemClock.uptimeMillis();
            }
            // Never consumes the touch, so the view still receives it.
            return false;
        }
    }
}
