/*
 * TimerTask that stops the AnimationDrawable given at construction when run; LottoFragment
 * schedules one to end an animation after a delay.
 */
package app.lotto;

import android.graphics.drawable.AnimationDrawable;

import java.util.TimerTask;

public final class AnimationStopTask extends TimerTask {
    public final AnimationDrawable animation;

    public AnimationStopTask(AnimationDrawable animationDrawable) {
        this.animation = animationDrawable;
    }

    @Override 
    public final void run() {
        this.animation.stop();
    }
}
