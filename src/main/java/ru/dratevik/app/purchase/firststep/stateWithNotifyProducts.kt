package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState

/**
 * Mirrors stateWithValues: only bottomBar is replaced, so the state stays Empty or Result as it
 * was.
 */
private fun stateWithNotifyProducts(
    state: FirstStepCartState,
    notifyProducts: List<NotifyProduct>
) = when (state) {
    is FirstStepCartState.Empty -> {
        state.copy(
            bottomBar = state.bottomBar.withNotifyProducts(notifyProducts)
        )
    }

    is FirstStepCartState.Result -> {
        state.copy(
            bottomBar = state.bottomBar.withNotifyProducts(notifyProducts)
        )
    }
}
