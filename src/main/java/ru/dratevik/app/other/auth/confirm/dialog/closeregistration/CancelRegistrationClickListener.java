package ru.dratevik.app.other.auth.confirm.dialog.closeregistration;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

/**
 * One listener class serves both buttons. The action value picks which view model job runs.
 */
public final class CancelRegistrationClickListener implements View.OnClickListener {
  public final int action;
  public final CancelRegistrationBottomSheetDialog dialog;

  public CancelRegistrationClickListener(CancelRegistrationBottomSheetDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // Action 0 runs closeDialog. Every other value runs closeRegistration.
    switch (action) {
      case 0: {
        CancelRegistrationDialogViewModel vm = ((CancelRegistrationDialogViewModel)dialog.viewModel.getValue());
        final CancelRegistrationDialogViewModel$closeDialog$1 f = new CancelRegistrationDialogViewModel$closeDialog$1(vm, null);
        vm.launch(new HandlerDispatchFunction(11), f);
        break;
      }
      default: {
        CancelRegistrationDialogViewModel vm = ((CancelRegistrationDialogViewModel)dialog.viewModel.getValue());
        final CancelRegistrationDialogViewModel$closeRegistration$1 f = new CancelRegistrationDialogViewModel$closeRegistration$1(vm, null);
        vm.launch(new HandlerDispatchFunction(11), f);
        break;
      }
    }
  }
}
