/*
 * Wraps one of two order-details actions as a no-argument Kotlin function. Kind 0 launches the
 * repeatOrder block on the view model and any other kind launches the cancelOrder block; both pass
 * a HandlerDispatchFunction built with 11 and return Unit.
 */
package ru.dratevik.app.other.order.orderdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.HandlerDispatchFunction;

public final class OrderDetailsAction implements Function0 {
    public final int kind;
    public final OrderDetailsViewModel model;

    public OrderDetailsAction(OrderDetailsViewModel orderDetailsViewModel, int kind) {
        this.kind = kind;
        this.model = orderDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched, so every other kind value, such as 1 or -1, starts cancellation.
        switch (this.kind) {
            case 0:
                OrderDetailsViewModel orderDetailsViewModel = this.model;
                // The block receives the same view model that it is launched on, plus a null
                // second argument; launch decides when it runs.
                orderDetailsViewModel.launch(new HandlerDispatchFunction(11), new OrderDetailsViewModel$repeatOrder$1(orderDetailsViewModel, null));
                return Unit.INSTANCE;
            default:
                OrderDetailsViewModel orderDetailsViewModel2 = this.model;
                orderDetailsViewModel2.launch(new HandlerDispatchFunction(11), new OrderDetailsViewModel$cancelOrder$1(orderDetailsViewModel2, null));
                return Unit.INSTANCE;
        }
    }
}
