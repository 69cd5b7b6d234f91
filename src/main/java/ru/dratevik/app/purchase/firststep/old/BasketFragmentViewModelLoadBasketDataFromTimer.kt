/*
 * Calls clickAllCheck with true, waits 500 ms, then calls loadBasket with false.
 */
package ru.dratevik.app.purchase.firststep.old

import kotlinx.coroutines.delay

internal suspend fun BasketFragmentViewModel.loadBasketDataFromTimer() {
    clickAllCheck(true)
    delay(500)
    loadBasket(false)
}
