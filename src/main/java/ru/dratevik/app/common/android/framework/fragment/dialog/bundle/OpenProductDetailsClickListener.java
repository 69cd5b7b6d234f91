package ru.dratevik.app.common.android.framework.fragment.dialog.bundle;

import android.view.View;

import lambdas.IndexedLambda;

public final class OpenProductDetailsClickListener implements View.OnClickListener {
    public final BottomSheetBundleInfoProductCartDialog dialog;

    /**
     * The dialog is kept so its view model can be read on each click.
     */
    public OpenProductDetailsClickListener(BottomSheetBundleInfoProductCartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The view model is read and the work launched before dismiss(), while the dialog is still
        // attached.
        BottomSheetBundleInfoProductCartDialogViewModel viewModel = (BottomSheetBundleInfoProductCartDialogViewModel) dialog.viewModel.getValue();
        BottomSheetBundleInfoProductCartDialogViewModel$openProductDetails$1 openProductDetails = new BottomSheetBundleInfoProductCartDialogViewModel$openProductDetails$1(viewModel,
                null);
        viewModel.launch(new IndexedLambda(11), openProductDetails);
        dialog.dismiss();
    }
}
