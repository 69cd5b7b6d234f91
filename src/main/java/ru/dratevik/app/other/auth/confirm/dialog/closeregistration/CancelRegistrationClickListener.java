/*
 * Routes a click to the dialog's view model: action 0 closes the dialog, and any other value
 * closes the registration.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration;

import android.view.View;


public final class CancelRegistrationClickListener implements View.OnClickListener {
  public final int action;
  public final CancelRegistrationBottomSheetDialog dialog;

  public CancelRegistrationClickListener(CancelRegistrationBottomSheetDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0: {
        dialog.getViewModel().closeDialog();
        break;
      }
      // Every nonzero action, for example 1 or -1, falls through to here.
      default: {
        dialog.getViewModel().closeRegistration();
        break;
      }
    }
  }
}
