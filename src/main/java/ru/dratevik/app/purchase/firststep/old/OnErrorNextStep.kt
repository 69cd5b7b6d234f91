/*
 * Shows the generic error message for the next step, then clears basket loading.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.R

internal suspend fun BasketFragmentViewModel.onErrorNextStep() {
    emitMessageRes(R.string.error)
    setBasketLoading(false)
}
