package ru.dratevik.app.other.order.orderdetailmapinfo;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

/**
 * Every click asks the map info view model to open the error dialog through launchWithHandler.
 */
public final class ErrorDialogClickListener implements View.OnClickListener {
    public final OrderDetailsMapInfoFragment fragment;

    public ErrorDialogClickListener(OrderDetailsMapInfoFragment orderDetailsMapInfoFragment) {
        this.fragment = orderDetailsMapInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsMapInfoViewModel orderDetailsMapInfoViewModel = (OrderDetailsMapInfoViewModel) this.fragment.viewModel.getValue();
        OrderDetailsMapInfoViewModel$openErrorDialog$1 openErrorDialog = new OrderDetailsMapInfoViewModel$openErrorDialog$1(orderDetailsMapInfoViewModel, null);
        orderDetailsMapInfoViewModel.launchWithHandler(new HandlerDispatchFunction(11), openErrorDialog);
    }
}
