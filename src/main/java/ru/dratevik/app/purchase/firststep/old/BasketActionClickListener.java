/*
 * Turns taps on basket screen controls into view-model work. The action id fixed at construction
 * picks which suspend step the fragment's view model launches on each click. Ids 0 to 3 open the
 * catalog, the discounts, the next purchase step and region picking. Any other id reports a
 * clear-basket analytics event and then opens the clear-basket dialog. The view model is fetched
 * from the fragment at click time rather than stored, so the listener always uses whatever view
 * model the fragment holds at that moment.
 */
package ru.dratevik.app.purchase.firststep.old;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase;
import ru.dratevik.app.purchase.firststep.old.event.BasketEventBase;

public final class BasketActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; every value outside 0 to 3, such as 4 or -1, falls to the
     * clear-basket branch.
     */
    public final int actionId;
    public final BasketFragment fragment;

    public BasketActionClickListener(BasketFragment basketFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = basketFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        BasketFragment basketFragment = this.fragment;
        switch (i) {
            case 0:
                BasketFragmentViewModel viewModel = basketFragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> BasketFragmentViewModelOpenCatalogKt.openCatalog(viewModel, continuation));
                return;
            case 1:
                BasketFragmentViewModel viewModel2 = basketFragment.getViewModel();
                viewModel2.launch(new HandlerDispatchFunction(11), (scope, continuation) -> BasketFragmentViewModelOpenDiscountsKt.openDiscounts(viewModel2, continuation));
                return;
            case 2:
                BasketFragmentViewModel viewModel3 = basketFragment.getViewModel();
                // Next step is the only action with its own error handler. Failures go to
                // onNextStepError instead of the HandlerDispatchFunction that the other cases
                // pass.
                viewModel3.launch(throwable -> OnNextStepErrorKt.onNextStepError(viewModel3, throwable), (scope, continuation) -> OnNextStepKt.onNextStep(viewModel3, continuation));
                return;
            case 3:
                BasketFragmentViewModel viewModel4 = basketFragment.getViewModel();
                viewModel4.launch(new HandlerDispatchFunction(11), (scope, continuation) -> BasketFragmentViewModelOpenRegionPickKt.openRegionPick(viewModel4, continuation));
                return;
            default:
                BasketFragmentViewModel viewModel5 = basketFragment.getViewModel();
                ((AppMetricaHelperBase) ((BasketEventBase) viewModel5.getBasketEvent()).getAppMetricaHelper()).reportEvent("clear_basket_click");
                viewModel5.launch(new HandlerDispatchFunction(11), (scope, continuation) -> ShowClearBasketDialogKt.showClearBasketDialog(viewModel5, continuation));
                return;
        }
    }
}
