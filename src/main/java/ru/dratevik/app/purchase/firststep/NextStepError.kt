/*
 * Reloads the cart and returns false for a PurchaseDratevikException; any other error returns
 * true.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

internal fun FirstStepCartViewModel.nextStepError(exception: Throwable): Boolean {
    return if (exception is PurchaseDratevikException) {
        loadCart()
        false
    } else {
        true
    }
}
