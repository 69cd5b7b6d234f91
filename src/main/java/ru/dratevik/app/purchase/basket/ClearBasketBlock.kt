/*
 * Clears the basket through the clear-basket interactor, then reports clear_basket, reloads items
 * without redrawing and shows the empty screen with loading.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.basket.event.BasketEventBase
import ru.dratevik.app.purchase.basket.interactor.clearbasket.ClearBasketInteractorImpl

internal suspend fun BasketFragmentViewModel.clearBasketBlock() {
    val ret = run {
        val baseField = clearBasketInteractor
(baseField.get() as ClearBasketInteractorImpl).clearBasket()
    }
    run {
        val r = ret
        // The event, reload and empty screen run only once throwIfError returns normally.
        r.throwIfError()
    }
    ((basketEvent as BasketEventBase).appMetricaHelper as AppMetricaHelperBase).reportEvent("clear_basket")
    loadBasketItems(redraw = false)
    showEmptyScreenAndLoadWatched(needLoading = true)
}
