/*
 * Toggles an image's margins on each click. When the current left margin is nonzero, the margins
 * animate to zero; otherwise they animate to the four values given at construction. Repeated
 * clicks therefore alternate between the two layouts.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.anim.MarginAnimator;

public final class MarginToggleListener implements View.OnClickListener {
  public final ImageView image;
  public final int topPadding;
  public final int rightPadding;
  public final int bottomPadding;
  public final int leftPadding;

  public MarginToggleListener(
      ImageView image,
      MarginAnimator unused,
      int topPadding,
      int rightPadding,
      int bottomPadding,
      int leftPadding) {
    this.image = image;
    this.topPadding = topPadding;
    this.rightPadding = rightPadding;
    this.bottomPadding = bottomPadding;
    this.leftPadding = leftPadding;
  }

  @Override
  public final void onClick(View v) {
    int top;
    int right;
    int bottom;
    int left;
    View image = this.image;

    ViewGroup.LayoutParams params = image.getLayoutParams();

    // The layout params must be MarginLayoutParams or this cast throws, and only the left margin
    // decides which way the toggle goes.
    if (((ViewGroup.MarginLayoutParams) params).leftMargin != 0) {
      top = 0;
      right = 0;
      bottom = 0;
      left = 0;
    } else {
      top = topPadding;
      right = rightPadding;
      bottom = bottomPadding;
      left = leftPadding;
    }
    MarginAnimator.animateMargins(image, top, right, bottom, left, null);
  }
}
