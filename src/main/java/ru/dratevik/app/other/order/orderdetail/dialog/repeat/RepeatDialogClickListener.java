package ru.dratevik.app.other.order.orderdetail.dialog.repeat;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

/**
 * Index 0 opens the basket and any other index dismisses the dialog.
 */
public final class RepeatDialogClickListener implements View.OnClickListener {
    public final OrderRepeatDialogFragment fragment;
    public final int index;

    public RepeatDialogClickListener(OrderRepeatDialogFragment orderRepeatDialogFragment, int index) {
        this.index = index;
        this.fragment = orderRepeatDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The view model is fetched at click time, not stored. Both branches launch
                // through launchWithHandler with the same handler argument and differ only in the
                // block they launch.
                OrderRepeatDialogViewModels orderRepeatDialogViewModels = (OrderRepeatDialogViewModels) this.fragment.viewModel.getValue();
                OrderRepeatDialogViewModels$openBasket$1 openBasket = new OrderRepeatDialogViewModels$openBasket$1(orderRepeatDialogViewModels, null);
                orderRepeatDialogViewModels.launchWithHandler(new HandlerDispatchFunction(11), openBasket);
                return;
            default:
                OrderRepeatDialogViewModels orderRepeatDialogViewModels2 = (OrderRepeatDialogViewModels) this.fragment.viewModel.getValue();
                OrderRepeatDialogViewModels$dismiss$1 dismiss = new OrderRepeatDialogViewModels$dismiss$1(orderRepeatDialogViewModels2, null);
                orderRepeatDialogViewModels2.launchWithHandler(new HandlerDispatchFunction(11), dismiss);
                return;
        }
    }
}
