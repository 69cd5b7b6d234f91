package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

/**
 * Returns false only for PurchaseDratevikException, which is handled here; otherwise true.
 */
internal fun BasketFragmentViewModel.onNextStepError(throwable: Throwable): Boolean {
    when (throwable) {
        is PurchaseDratevikException -> {
            loadBasket(isFirstLoad = true)
            launch({ true }) { onErrorNextStep() }
        }

        else -> return true
    }

    return false
}
