/*
 * Passes the product xmlId and notify type straight to drugNotifyProductInteractor's invoke.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.interactor.notify.module.NotifyType

internal suspend fun ProductDetailsViewModel.runDrugNotify(xmlId: String, type: NotifyType) {
    drugNotifyProductInteractor.get().invoke(xmlId, type)
}
