/*
 * Click listener whose behavior is picked by the int given at construction. A value of 0 launches
 * clickDecrementJob on the fragment's view model, and any other value opens the basket.
 */
package ru.dratevik.app.catalog.productdetails;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.callbacks.HandlerDispatchFunction;

public final class DecIncrementClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance. For example, 0 runs the decrement job, while 1 or -1 fall to the
     * default branch and call onOpenBasket.
     */
    public final int $action;
    public final ProductDetailsFragment fragment;

    public DecIncrementClickListener(ProductDetailsFragment productDetailsFragment, int i) {
        this.$action = i;
        this.fragment = productDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$action) {
            case 0:
                // The view model is fetched from the fragment on each click.
                ProductDetailsViewModel viewModel = this.fragment.getViewModel();
                Function2<CoroutineScope, Continuation<? super Unit>, Object> productDetailsViewModel$onClickDecIncrement$1 = (scope, continuation) -> ClickDecrementJobKt.clickDecrementJob(viewModel, continuation);
                viewModel.launch(new HandlerDispatchFunction(11), productDetailsViewModel$onClickDecIncrement$1);
                return;
            default:
                this.fragment.getViewModel().onOpenBasket();
                return;
        }
    }
}
