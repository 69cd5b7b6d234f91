/*
 * No-argument callback for the basket fragment whose behaviour is fixed by the id given at
 * construction. Id 0 launches opening of the catalog through the view model. Any other id finishes
 * a pending swipe on a basket row: it redraws the list if the view still exists, clears the stored
 * position and turns swiping back on.
 */
package ru.dratevik.app.purchase.firststep.old;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.HandlerDispatchFunction;
import ru.dratevik.app.databinding.FragmentBasketVmBinding;

public final class BasketFragmentUpdater implements Function0 {

    public final int actionId;
    public final BasketFragment fragment;

    public BasketFragmentUpdater(BasketFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BasketFragment basketFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                BasketFragmentViewModel viewModel = basketFragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> BasketFragmentViewModelOpenCatalogKt.openCatalog(viewModel, continuation));
                return Unit.INSTANCE;
            default:
                // A negative last position, which is the -1 set below, means no swipe is pending,
                // so the call then does nothing.
                int lastPosition = basketFragment.getLastPosition();
                if (lastPosition >= 0) {
                    if (lastPosition >= 0 && basketFragment.isAdded()) {
                        ViewBinding viewBinding = basketFragment.getView() != null ? basketFragment.getBinding() : null;
                        if (viewBinding != null) {
                            FragmentBasketVmBinding fragmentBasketVmBinding = (FragmentBasketVmBinding) viewBinding;
                            basketFragment.getBasketAdapter().notifyDataSetChanged();
                        }
                    }
                    // The reset and the re-enabling of swipe run even when the view is gone, so a
                    // fragment without a view is not left with swiping turned off.
                    basketFragment.setLastPosition(-1);
                    basketFragment.getSwipeCallback().setSwipeEnabled(true);
                }
                return Unit.INSTANCE;
        }
    }
}
