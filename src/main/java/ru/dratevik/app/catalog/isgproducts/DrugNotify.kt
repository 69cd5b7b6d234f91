/*
 * Passes xmlId and notify type to the drug notify interactor, emitting nothing.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.notify.module.NotifyType

suspend fun ProductISGViewModel.drugNotify(xmlId: String, type: NotifyType) {
    drugNotifyProductInteractor.get().invoke(xmlId, type)
}
