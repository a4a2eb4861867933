// Stand-in for the ad SDK's margin animation helper (compile only: its listeners are unused).
package app.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class MarginAnimator {
    public static void animateMargins(View view, int top, int right, int bottom, int left, Animation.AnimationListener listener) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }
}
