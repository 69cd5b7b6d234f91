package ru.dratevik.app.main.workermode;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

public final class WorkerModeDisableClickListener implements View.OnClickListener {
    public final WorkerModeWarningBottomSheetDialog dialog;

    public WorkerModeDisableClickListener(WorkerModeWarningBottomSheetDialog workerModeWarningBottomSheetDialog) {
        this.dialog = workerModeWarningBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // The view model comes through the dialog's lazy delegate, so the click uses the instance
        // tied to that dialog.
        WorkerModeWarningBottomSheetViewModels viewModel = (WorkerModeWarningBottomSheetViewModels) this.dialog.viewModel$delegate.getValue();
        // A new disable block is created on every click, so repeated taps each launch their own
        // run.
        WorkerModeWarningBottomSheetViewModels$disableWorkerMode$1 workerModeWarningBottomSheetViewModels$disableWorkerMode$1 = new WorkerModeWarningBottomSheetViewModels$disableWorkerMode$1(viewModel, null);
        viewModel.launch(new HandlerDispatchFunction(11), workerModeWarningBottomSheetViewModels$disableWorkerMode$1);
    }
}
