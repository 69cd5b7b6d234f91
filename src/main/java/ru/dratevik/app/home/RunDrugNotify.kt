/*
 * Passes a product id and notification type to the drug notify interactor using named arguments.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.notify.module.NotifyType

internal suspend fun HomeViewModel.runDrugNotify(
    productId: String,
    notifyType: NotifyType
) {
    drugNotifyProductInteractor.get()
        .invoke(
            productId = productId,
            notifyType = notifyType
        )
}
