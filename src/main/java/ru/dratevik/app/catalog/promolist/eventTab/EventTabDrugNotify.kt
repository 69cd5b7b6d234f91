/*
 * Passes a product id and notify type to the drug notify interactor and suspends until the call
 * returns.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.notify.module.NotifyType

suspend fun EventTabViewModel.performDrugNotify(productId: String, notifyType: NotifyType) {
    drugNotifyProductInteractor.get()
        .invoke(productId = productId, notifyType = notifyType)
}
