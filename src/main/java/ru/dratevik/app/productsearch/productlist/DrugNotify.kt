/*
 * Invokes the notify interactor as a function with the drug name and notify type.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.notify.module.NotifyType

suspend fun SearchViewModel.drugNotify(drugName: String, notifyType: NotifyType) {
    drugNotifyProductInteractor.get()(drugName, notifyType)
}
