/*
 * Hosts a ScreenController's ad screen inside a translucent dialog fragment. onCreateDialog builds
 * an OverlayDialog that routes back presses through the controller, and onCreateView asks the
 * controller for the content and wraps it in a frame. Lifecycle callbacks forward resume, pause,
 * stop and destroy to the controller or its current AdContainer. Pause, stop and destroy each call
 * reportDismiss first, and pause and destroy then invoke the screen's own hook. The start time and
 * the screen's own state are written into the saved bundle.
 */
package app.ads2;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cache.EventBus;

import com.appbrain.AppBrainActivity;

public final class PromoDialogFragment extends DialogFragment implements ScreenHost {
  public final ScreenController state = new ScreenController();

  @Override
  public final boolean isClosed() {
    return !isAdded();
  }

  @Override
  public final boolean isAlive() {
    return false;
  }

  @Override
  public final boolean isFinishing() {
    // When the activity should be relaunched, the fragment's arguments are passed to a fresh
    // AppBrainActivity and true is returned.
    if (EventBus.shouldRelaunch(getActivity())) {
      AppBrainActivity.start(getActivity(), getArguments());
      return true;
    }
    return false;
  }

  @Override
  public final void close() {
    dismissAllowingStateLoss();
  }

  @Override
  public final Context getContext() {
    return getActivity();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.putLong("StartTime", state.startTime);
    AdContainer screen = state.screen;
    if (screen != null) {
      screen.saveState(outState);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onDestroy() {
    AdContainer screen = state.screen;
    if (screen != null) {
      AdContainer.reportDismiss(screen);
      state.screen.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    AdContainer screen = state.screen;
    if (screen != null) {
      AdContainer.reportDismiss(screen);
      state.screen.onHide();
    }
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    state.resume();
  }

  @Override
  public final void onStop() {
    AdContainer screen = state.screen;
    if (screen != null) {
      AdContainer.reportDismiss(screen);
    }
    super.onStop();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    OverlayDialog dialog = new OverlayDialog(this, getActivity());
    DialogUtils.prepare(dialog);
    return dialog;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = state.createView(this, savedInstanceState);
    return AdContainer.wrapWithFrame(view);
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Dialog dialog = getDialog();
    AdContainer screen = state.screen;
    // After a configuration change, the header view is rewrapped and set as the dialog content;
    // nothing happens when there is no dialog, no screen, or no header view.
    View view = (screen == null) ? null : screen.getHeaderView();
    if (dialog != null && view != null) {
      dialog.setContentView(AdContainer.wrapWithFrame(view));
    }
  }
}
