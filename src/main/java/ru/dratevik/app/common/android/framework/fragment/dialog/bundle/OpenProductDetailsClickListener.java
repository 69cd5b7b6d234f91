/*
 * Click handler for the bundle info dialog. It reads the view model from the dialog's viewModel
 * holder, and launches a block built from that view model through viewModel.launch. Then it
 * dismisses the dialog.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

public final class OpenProductDetailsClickListener implements View.OnClickListener {
    public final BottomSheetBundleInfoProductCartDialog dialog;

    public OpenProductDetailsClickListener(BottomSheetBundleInfoProductCartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        BottomSheetBundleInfoProductCartDialogViewModel viewModel = (BottomSheetBundleInfoProductCartDialogViewModel) dialog.viewModel.getValue();
        // The block holds the view model it was read from, so the dismiss below does not affect
        // which instance runs it.
        kotlin.jvm.functions.Function2 openProductDetails = new BottomSheetBundleInfoProductCartDialogViewModel$openProductDetails$1(viewModel,
                null);
        viewModel.launch(new HandlerDispatchFunction(11), openProductDetails);
        dialog.dismiss();
    }
}
