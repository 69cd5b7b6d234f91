/*
 * Reacts to a failed order save by error type: a PurchaseDratevikException navigates back to the
 * basket, and any other throwable emits a unit signal on pharmacyEvents.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.common.android.framework.navigation.purchase.OnBackBasketNavAction
import ru.dratevik.app.common.android.lib.coroutine.emitUnit
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

suspend fun CheckoutViewModel.handleSaveOrderError(error: Throwable) {
    if (error is PurchaseDratevikException) {
        router.navActionFlow.emit(OnBackBasketNavAction())
    } else {
        pharmacyEvents.emitUnit()
    }
}
