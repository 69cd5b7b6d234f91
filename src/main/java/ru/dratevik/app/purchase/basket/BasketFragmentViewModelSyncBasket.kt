/*
 * Refreshes the basket screen. It first emits the current adapter items, hides the top toolbar
 * content and calls showEmptyScreenAndLoadWatched with isUserAuth false. It then syncs and loads
 * the step card, sends three analytics events built from it, and fills the basket data. Finally it
 * restores the toolbar, shows step errors and loads the widgets.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.basket.event.BasketEventBase

internal suspend fun BasketFragmentViewModel.syncBasket() {
    emitItems(
        adapterItems
    )
    updateToolBarState(
        hideTopContent = true
    )

    showEmptyScreenAndLoadWatched(
        isUserAuth = false
    )

    val stepCard = syncAndLoadBasketStepInteractor()
    // The selected receive type is stored on the view model.
    this.receiveType = stepCard.selectedReceiveType

    // Аналитика: способы получения и состав корзины
    val basketEventBase = basketEvent as BasketEventBase
    var types = ""
    // This builds a comma-separated list of receive type names, so types A and B give "A, B". An
    // empty list skips the delivery_type_page_show event.
    for (receiveTypeInfo in stepCard.receiveTypeInfo) {
        if (types.isNotEmpty()) {
            types += ", "
        }
        types += receiveTypeInfo.type.name
    }
    val appMetricaHelper = basketEventBase.appMetricaHelper as AppMetricaHelperBase
    if (types.isNotEmpty()) {
        appMetricaHelper.reportEventWithParams(
            "delivery_type_page_show",
            hashMapOf<String, Any>("types" to types)
        )
    }
    var itemsCount = 0
    // number_items counts products across all groups, while item_number counts the groups, so
    // groups of 2 and 3 give 5 and "2".
    for (group in stepCard.items) {
        itemsCount += group.size
    }
    appMetricaHelper.reportEventWithParams(
        "basket",
        hashMapOf<String, Any>("number_items" to itemsCount)
    )
    val totalSum = stepCard.totalSum.toDouble()
    val saleSum = stepCard.saleSum.toDouble()
    appMetricaHelper.reportEventWithParams(
        "basket_page_show",
        hashMapOf<String, Any>(
            "item_number" to stepCard.items.size.toString(),
            "total_basket_sum" to totalSum.toString(),
            "sale_sum" to saleSum.toString(),
            "loyalty_bonus" to stepCard.loyaltyBonus.toString(),
            "final_sum" to stepCard.finalSum.toString()
        )
    )

    setBasketData(stepCard = stepCard)
    updateToolBarState(
        hideTopContent = false
    )

    showStepError(stepCard)

    loadBasketWidgets(stepCard)

    // The trace is stopped only for a non-empty basket but is cleared in every case, so an empty
    // basket drops it without stopping it.
    if (stepCard.items.isNotEmpty()) {
        trace?.stop()
    }
    trace = null
}
