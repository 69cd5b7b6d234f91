package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState

/**
 * Mirrors stateWithValues: only widgets are replaced, so the state stays Empty or Result as it
 * was.
 */
internal fun stateWithNotifyProducts(
    state: FirstStepCartState,
    notifyProducts: List<NotifyProduct>
) = when (state) {
    is FirstStepCartState.Empty -> {
        state.copy(
            widgets = state.widgets.applyNotifications(notifyProducts)
        )
    }

    is FirstStepCartState.Result -> {
        state.copy(
            widgets = state.widgets.applyNotifications(notifyProducts)
        )
    }
}
