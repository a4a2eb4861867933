/*
 * Shows one alert in an AlertWebDialog and ties the dialog's life to shared state. The alert
 * arrives as bytes under "Alert" in the fragment arguments, with its provider under
 * "AlertProviderName". onCreateDialog reuses the dialog held in the dialog field when set,
 * otherwise it builds and sets up a new one. onResume keeps the dialog open only while the
 * provider is still in DialogRegistry.dialogs and AlertManager.currentAlert has the same id.
 * onCancel reports the cancel and clears DialogRegistry.selectedAlertId.
 */
package app.ads2;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.proto.Alert;
import protobase.InvalidMessageException;

public final class AlertDialogFragment extends DialogFragment {
  public AlertWebDialog dialog;
  public Alert alert;
  public String providerName;

  public AlertDialogFragment() {
  }

  public AlertDialogFragment(int mode) {
  }

  public final void onCancel(DialogInterface dialogInterface) {
    super.onCancel(dialogInterface);
    Alert alert = this.alert;
    String str = this.providerName;
    if (((AlertProvider) DialogRegistry.dialogs.get(str)) != null) {
      Integer num = DialogRegistry.selectedAlertId;
      // The flag is true only when the selected id equals this alert's id, for example selected 12
      // and alert 12; a null selection gives false.
      boolean z = num != null && num.intValue() == alert.id;
      AlertManager.reportCancel(alert, z);
      DialogRegistry.selectedAlertId = null;
    }
  }

  public final Dialog onCreateDialog(Bundle bundle) {
    try {
      this.alert = (Alert) v1.z_2.e(Alert.DEFAULT_INSTANCE, getArguments().getByteArray("Alert"));
      this.providerName = getArguments().getString("AlertProviderName");
      AlertWebDialog alertDialog = this.dialog;
      if (alertDialog == null) {
        alertDialog = new AlertWebDialog(getActivity(), this.alert);
        AlertWebDialog.setUp(alertDialog);
      } else {
        // A reused dialog is taken out of DialogRegistry.dismissed because it is being shown
        // again.
        DialogRegistry.dismissed.remove(alertDialog);
      }
      alertDialog.setOnCancelListener(null);
      return alertDialog;
    } catch (InvalidMessageException e) {
      throw new IllegalStateException(e);
    }
  }

  public final void onPause() {
    // On a configuration change the fragment dismisses itself rather than pausing the web view.
    if (getActivity().isChangingConfigurations()) {
      dismiss();
    } else {
      AlertWebDialog alertDialog = (AlertWebDialog) getDialog();
      if (!(alertDialog == null || alertDialog.webView == null)) {
        alertDialog.webView.onPause();
      }
    }
    super.onPause();
  }

  public final void onResume() {
    super.onResume();
    AlertWebDialog alertDialog = (AlertWebDialog) getDialog();
    // A dialog that already completed or was cancelled is not shown again after a resume.
    if (alertDialog.cancelled || alertDialog.completed) {
      dismiss();
      return;
    }
    String str = this.providerName;
    Alert alert = this.alert;
    if (((AlertProvider) DialogRegistry.dialogs.get(str)) != null) {
      Alert currentAlert = AlertManager.currentAlert;
      if (currentAlert != null && currentAlert.id == alert.id) {
        alertDialog.webView.onResume();
        return;
      }
    }
    dismiss();
  }
}
