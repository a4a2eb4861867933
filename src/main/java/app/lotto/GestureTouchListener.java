package app.lotto;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.telmerex.www.paytime.MainActivity;

import tap.TapToggleHelper;

/**
 * Mode 0 expects the target to be a KindSupplier; any other mode expects a TapToggleHelper.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public GestureTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
        case 0:
            androidx.emoji2.text.KindSupplier gestureRegistrar = (androidx.emoji2.text.KindSupplier) this.target;
            int i = MainActivity.DEFAULT_MODE;
            boolean handled = true;
            try {
                GestureDetector simpleGestureDetector = (GestureDetector) gestureRegistrar.target;
                simpleGestureDetector.onTouchEvent(event);
            } catch (Exception e) {
                handled = false;
            }
            // True whether or not the detector used the event; false only when it threw.
            return handled;
        default:
            TapToggleHelper badgeDrawable = (TapToggleHelper) this.target;
            // Acts on ACTION_UP only. For example, taps 250 ms apart keep the flag set going into
            // toggle, while taps 400 ms apart clear it first.
            if (event.getAction() == 1) {
                // A tap outside the 0..300 ms window since the last one resets the flag
                long jUptimeMillis = SystemClock.uptimeMillis() - badgeDrawable.lastTapTime;
                if (jUptimeMillis < 0 || jUptimeMillis > 300) {
                    badgeDrawable.recentlyToggled = false;
                }
                badgeDrawable.toggle();
                badgeDrawable.recentlyToggled = true;
                badgeDrawable.lastTapTime = SystemClock.uptimeMillis();
            }
            // Never consumes the touch, so the view still receives it.
            return false;
        }
    }
}
