package app.ads2;

import android.app.Activity;
import android.app.Dialog;

/**
 * Translucent dialog without a title bar.
 */
public final class OverlayDialog extends Dialog {
  /**
   * Back presses are routed through this controller's screen state.
   */
  public final PromoDialogFragment controller;

  public OverlayDialog(PromoDialogFragment controller, Activity context) {
    super(context, android.R.style.Theme_Translucent_NoTitleBar);
    this.controller = controller;
  }

  @Override
  public final void onBackPressed() {
    // The screen may consume the back press first.
    if (!controller.state.isShowing()) {
      // Default handling dismisses the dialog.
      super.onBackPressed();
    }
  }
}
