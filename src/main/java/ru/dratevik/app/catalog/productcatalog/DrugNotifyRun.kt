/*
 * Passes a drug name and notification type to the notify interactor and awaits it.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.notify.module.NotifyType

suspend fun ProductCatalogViewModel.drugNotifyRun(drugName: String, notifyType: NotifyType) {
    drugNotifyProductInteractor
        .get()
        .invoke(drugName, notifyType)
}
