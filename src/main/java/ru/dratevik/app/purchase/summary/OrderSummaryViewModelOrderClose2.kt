package ru.dratevik.app.purchase.summary

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.deepLinks.HomeMenuSelectNavAction
import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.common.interactor.orderhistory.close.CloseOrderInteractorBase
import ru.dratevik.app.common.interactor.orderhistory.close.OriginSection
import ru.dratevik.app.common.interactor.orderhistory.close.Reason
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase

/**
 * Cancels the order, reports the outcome in a message, then returns to the home menu whether or
 * not cancelling succeeded. A thrown exception skips both message and navigation.
 */
internal suspend fun OrderSummaryViewModel.orderClose(orderId: String) {
    (closeOrderInteractor as CloseOrderInteractorBase)
        .invoke(orderId = orderId, reason = Reason("0", null, OriginSection.Cart))
        .also { cancelled ->
            if (cancelled) {
                showMessage(R.string.order_canceled)
            } else {
                showMessage(R.string.order_not_canceled)
            }
        }
    emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, HomeMenuSelectNavAction())
}
