/*
 * Forwards a name and notify type to the notify interactor's invoke, ignoring any result.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.notify.module.NotifyType

suspend fun PromoTabViewModel.drugNotify(name: String, notifyType: NotifyType) {
    drugNotifyProductInteractor.get().invoke(name, notifyType)
}
