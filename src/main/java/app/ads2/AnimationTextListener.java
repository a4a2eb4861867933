/*
 * Runs when an animation ends: sets the TextView held by the given ViewReparentListener to the
 * stored text, then posts a TargetRunnable of kind 15 wrapping this listener on that view to run
 * after 10,000 ms. Start and repeat events are ignored.
 */
package app.ads2;

import android.view.animation.Animation;
import android.widget.TextView;

public final class AnimationTextListener implements Animation.AnimationListener {
  public final ViewReparentListener container;
  public final String text;
  public final String fullText;

  public AnimationTextListener(ViewReparentListener container, String text, String fullText) {
    this.container = container;
    this.text = text;
    this.fullText = fullText;
  }

  @Override
  public final void onAnimationStart(Animation animation) {}

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationEnd(Animation animation) {
    TextView view = container.view;
    view.setText(text);
    view.postDelayed(new androidx.fragment.app.TargetRunnable(15, this), 10000L);
  }
}
