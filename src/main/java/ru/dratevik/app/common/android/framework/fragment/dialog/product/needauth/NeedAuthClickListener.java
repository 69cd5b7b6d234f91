/*
 * Click listener for the need-auth dialog that forwards each click to the fragment's view model,
 * picking the action from actionId.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

public final class NeedAuthClickListener implements View.OnClickListener {
    public final int actionId;
    public final NeedAuthAndDrugNotifyDialogFragment fragment;

    public NeedAuthClickListener(NeedAuthAndDrugNotifyDialogFragment needAuthAndDrugNotifyDialogFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = needAuthAndDrugNotifyDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 calls goAuth; any other value, such as 1 or -1, calls goBack.
        switch (this.actionId) {
            case 0:
                this.fragment.getViewModel().goAuth();
                return;
            default:
                this.fragment.getViewModel().goBack();
                return;
        }
    }
}
