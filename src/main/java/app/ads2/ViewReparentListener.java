/*
 * On click, places the given TextView in the container exactly over the source view, using margins
 * measured relative to the container. It then animates those margins to zero so the view grows to
 * fill the container. On completion, AnimationTextListener sets the view's text to localized
 * string 17. Clicks while the view already has a parent are ignored.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.anim.MarginAnimator;
import app.cache.CustomTextView;

public final class ViewReparentListener implements View.OnClickListener {
  public final TextView view;
  public final CustomTextView source;
  public final RelativeLayout container;

  public ViewReparentListener(
      TextView view, CustomTextView source, RelativeLayout container, MarginAnimator unused) {
    this.view = view;
    this.source = source;
    this.container = container;
  }

  @Override
  public final void onClick(View v) {
    if (view.getParent() != null) {
      return;
    }
    // The source must lie below container in the view tree, because the loop climbs parents until
    // it reaches container.
    ViewGroup parent = (ViewGroup) source.getParent();
    int left = source.getLeft();
    int top = source.getTop();
    // Right and bottom are distances from the parent's far edges; e.g. parent width 300 and source
    // right 250 give 50.
    int right = parent.getWidth() - source.getRight();
    int bottom = parent.getHeight() - source.getBottom();
    // Sum up the offsets of the source up to the container.
    while (parent != container) {
      ViewGroup parent3 = (ViewGroup) parent.getParent();
      left += parent.getLeft();
      top += parent.getTop();
      right += parent3.getWidth() - parent.getRight();
      bottom += parent3.getHeight() - parent.getBottom();
      parent = parent3;
    }
    RelativeLayout.LayoutParams rl =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    rl.leftMargin = left;
    rl.topMargin = top;
    rl.rightMargin = right;
    rl.bottomMargin = bottom;
    view.setLayoutParams(rl);
    container.addView(view);
    view.requestLayout();
    String language = container.getResources().getConfiguration().locale.getLanguage();
    String fullText = source.getText().toString();
    String text = LocalizedStrings.get(17, language);
    MarginAnimator.animateMargins(view, 0, 0, 0, 0, new AnimationTextListener(this, text, fullText));
  }
}
