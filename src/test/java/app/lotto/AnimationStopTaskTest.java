/*
 * Checks that running an AnimationStopTask stops the AnimationDrawable it was given while that
 * animation is running.
 */
package app.lotto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationStopTaskTest {

    @Test
    public void timerStopsTheRunningLottoAnimation() {
        AnimationDrawable animation = new AnimationDrawable();
        animation.addFrame(new ColorDrawable(0xFFFF0000), 100);
        animation.addFrame(new ColorDrawable(0xFF0000FF), 100);
        // With two looping frames the animation does not end by itself, so only the task's run can
        // stop it before the final assertion.
        animation.setOneShot(false);
        animation.start();
        assertTrue(animation.isRunning());

        new AnimationStopTask(animation).run();

        assertFalse(animation.isRunning());
    }
}
