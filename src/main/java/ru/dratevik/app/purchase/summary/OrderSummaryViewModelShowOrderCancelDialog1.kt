package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.common.android.framework.navigation.myorder.CancellationReasonsDialogArguments
import ru.dratevik.app.common.android.framework.navigation.purchase.summary.OrderSummaryToCancellationReasonsDialogNavAction
import ru.dratevik.app.common.interactor.orderhistory.close.OriginSection
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase

internal suspend fun OrderSummaryViewModel.showOrderCancelDialog(orderId: String?) {
    // A null order number does nothing.
    if (orderId != null) {
        // The reasons dialog opens only when the config allows it and there are products to
        // cancel; otherwise the id is emitted on cancelDialogEvents.
        if (cancelConfig.isEnabled && cancelProducts.isNotEmpty()) {
            emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, 
                OrderSummaryToCancellationReasonsDialogNavAction(
                    dialogArguments = CancellationReasonsDialogArguments(
                        orderId = orderId,
                        cancellationReasons = cancelProducts,
                        originSection = OriginSection.Cart,
                    ),
                ),
            )
        } else {
            cancelDialogEvents.emit(orderId)
        }
    }
}
