package ru.dratevik.app.purchase.firststep.old;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase;
import ru.dratevik.app.purchase.firststep.old.event.BasketEventBase;

/**
 * One listener class serves five buttons. actionId selects the view-model action, and any id
 * outside 0..3 clears the basket.
 */
public final class BasketActionClickListener implements View.OnClickListener {

    public final int actionId;
    public final BasketFragment fragment;

    /**
     * The id is fixed at construction; callers must use the same id meanings as the switch in
     * onClick.
     */
    public BasketActionClickListener(BasketFragment basketFragment, int i) {
        this.actionId = i;
        this.fragment = basketFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        BasketFragment basketFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = BasketFragment.DEFAULT_INDEX;
                BasketFragmentViewModel viewModel = basketFragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), new BasketFragmentViewModel$openCatalog$1(viewModel, null));
                return;
            case 1:
                int i3 = BasketFragment.DEFAULT_INDEX;
                BasketFragmentViewModel viewModel2 = basketFragment.getViewModel();
                viewModel2.launch(new HandlerDispatchFunction(11), new BasketFragmentViewModel$openDiscounts$1(viewModel2, null));
                return;
            case 2:
                int i4 = BasketFragment.DEFAULT_INDEX;
                BasketFragmentViewModel viewModel3 = basketFragment.getViewModel();
                // Next step is the only action with its own error handler. Failures go to
                // onErrorNextStep instead of the HandlerDispatchFunction that the other cases
                // pass.
                viewModel3.launch(new BasketFragmentViewModel$onNextStep$1(1, viewModel3, BasketFragmentViewModel.class, "onErrorNextStep", "onErrorNextStep(Ljava/lang/Throwable;)Z", 0), new BasketFragmentViewModel$onNextStep$2(viewModel3, null));
                return;
            case 3:
                int i5 = BasketFragment.DEFAULT_INDEX;
                BasketFragmentViewModel viewModel4 = basketFragment.getViewModel();
                viewModel4.launch(new HandlerDispatchFunction(11), new BasketFragmentViewModel$openRegionPick$1(viewModel4, null));
                return;
            default:
                int i6 = BasketFragment.DEFAULT_INDEX;
                BasketFragmentViewModel viewModel5 = basketFragment.getViewModel();
                ((AppMetricaHelperBase) ((BasketEventBase) viewModel5.basketEvent).appMetricaHelper).reportEvent("clear_basket_click");
                viewModel5.launch(new HandlerDispatchFunction(11), new BasketFragmentViewModel$showClearBasketDialog$1(viewModel5, null));
                return;
        }
    }
}
