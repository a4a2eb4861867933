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
    // Already attached, so a second addView would throw; clicks are ignored until it is detached.
    if (view.getParent() != null) {
      return;
    }
    // container must be an ancestor of source, or the walk below reaches a non-ViewGroup parent.
    ViewGroup parent = (ViewGroup) source.getParent();
    int i2 = source.getLeft();
    int i3 = source.getTop();
    int i4 = parent.getWidth() - source.getRight();
    int i5 = parent.getHeight() - source.getBottom();
    RelativeLayout _container;
    // Sum up the offsets of the source up to the container.
    for (;;) {
      _container = container;
      if (parent == _container) {
        break;
      }
      ViewGroup parent3 = (ViewGroup) parent.getParent();
      i2 += parent.getLeft();
      i3 += parent.getTop();
      i4 += parent3.getWidth() - parent.getRight();
      i5 += parent3.getHeight() - parent.getBottom();
      parent = parent3;
    }
    // The margins place the view exactly over the source inside the container.
    RelativeLayout.LayoutParams rl =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    rl.leftMargin = i2;
    rl.topMargin = i3;
    rl.rightMargin = i4;
    rl.bottomMargin = i5;
    view.setLayoutParams(rl);
    _container.addView(view);
    view.requestLayout();
    String language = _container.getResources().getConfiguration().locale.getLanguage();
    String fullText = source.getText().toString();
    String text = LocalizedStrings.get(17, language);
    // Animating all margins to zero grows the view from the source bounds to fill the container.
    MarginAnimator.animateMargins(view, 0, 0, 0, 0, new AnimationTextListener(this, text, fullText));
  }
}
