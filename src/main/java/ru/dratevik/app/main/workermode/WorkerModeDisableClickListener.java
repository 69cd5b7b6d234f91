package ru.dratevik.app.main.workermode;

import android.view.View;

public final class WorkerModeDisableClickListener implements View.OnClickListener {
    public final WorkerModeWarningBottomSheetDialog dialog;

    public WorkerModeDisableClickListener(WorkerModeWarningBottomSheetDialog workerModeWarningBottomSheetDialog) {
        this.dialog = workerModeWarningBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // The view model comes through the dialog's lazy delegate, so the click uses the instance
        // tied to that dialog.
        WorkerModeWarningBottomSheetViewModels viewModel = this.dialog.getViewModel();
        // Each click starts its own disable run, so repeated taps each launch one.
        viewModel.disableWorkerMode();
    }
}
