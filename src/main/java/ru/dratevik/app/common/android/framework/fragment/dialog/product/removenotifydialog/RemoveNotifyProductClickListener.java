/*
 * Click listener for the remove-notify product dialog, where one class serves several buttons. The
 * fragment passes an action id, and each click starts a coroutine on the fragment's view model.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

public final class RemoveNotifyProductClickListener implements View.OnClickListener {
    public final int actionId;
    public final RemoveNotifyProductDialogFragment fragment;

    public RemoveNotifyProductClickListener(RemoveNotifyProductDialogFragment removeNotifyProductDialogFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = removeNotifyProductDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            // Action 0 launches the view model's go-back block.
            case 0: {
                RemoveNotifyProductViewModels viewModel = this.fragment.getViewModel();
                kotlin.jvm.functions.Function2 block = new RemoveNotifyProductViewModels$goBack$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), block);
                return;
            }
            // Every other id launches the remove-notify block, with the same dispatch argument as
            // action 0.
            default: {
                RemoveNotifyProductViewModels viewModel = this.fragment.getViewModel();
                kotlin.jvm.functions.Function2 block = new RemoveNotifyProductViewModels$removeNotify$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), block);
                return;
            }
        }
    }
}
