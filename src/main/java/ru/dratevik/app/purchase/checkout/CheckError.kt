package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.common.android.framework.navigation.purchase.OnBackBasketNavAction
import ru.dratevik.app.common.android.lib.coroutine.emitUnit
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

/**
 * A PurchaseDratevikException returns the user to the basket. Every other error emits a pharmacy
 * event instead.
 */
internal suspend fun CheckoutViewModel.checkError(error: Throwable) {
    if (error is PurchaseDratevikException) {
        router.navActionFlow.emit(OnBackBasketNavAction())
    } else {
        pharmacyEvents.emitUnit()
    }
}
