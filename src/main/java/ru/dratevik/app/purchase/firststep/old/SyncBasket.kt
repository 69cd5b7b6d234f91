/*
 * Reloads the basket. It first shows skeleton placeholders, then syncs and loads the step data.
 * Next it reports analytics events, shows the data and handles any response error. Widgets load in
 * a separate coroutine, and only when the toggle is on. The performance trace is stopped only if
 * items arrived, then cleared either way.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.purchase.firststep.old.event.BasketEventBase

internal suspend fun BasketFragmentViewModel.syncBasket() {
    // Выводим скелеты
    setBasketItems(skeletonItems)
    setBasketLoading(true)
    showEmptyScreen(false)

    val stepCardData = syncAndLoadBasketStepInteractor.invoke()
    // apply receive type
    orderReceiveType = stepCardData.selectedReceiveType

    with(basketEvent as BasketEventBase) {
        // собираем коды доставок
        var deliveryTypes = ""
        stepCardData.receiveTypeInfo.forEach {
            // Joins type names with ", ", so two types A and B give "A, B".
            if (deliveryTypes.isNotEmpty()) deliveryTypes += ", "
            deliveryTypes += it.type.name
        }
        // No event is sent when there are no receive types.
        if (deliveryTypes.isNotEmpty()) {
            appMetricaHelper.reportEventWithParams("delivery_type_page_show", eventParameters = hashMapOf("types" to deliveryTypes))
        }

        // событие basket - сколько всего товаров добавлено в корзину
        var numberItems = 0
        // Counts every entry in items, as item_number below does.
        stepCardData.items.forEach { numberItems += 1 }
        appMetricaHelper.reportEventWithParams("basket", eventParameters = hashMapOf("number_items" to numberItems))

        // событие basket_page_show - просмотр корзины: со списком товаров и выбором способа получения
        val sum = stepCardData.totalOld ?: 0.0
        // A null discount, like a null old total above, is reported as 0.0.
        val discount = stepCardData.totalDiscount ?: 0.0
        val bonus = stepCardData.cartPoints
        val total = stepCardData.total
        with(stepCardData) {
            appMetricaHelper.reportEventWithParams(
                "basket_page_show",
                eventParameters = hashMapOf(
                    "item_number" to items.size.toString(),
                    "total_basket_sum" to sum.toString(),
                    "sale_sum" to discount.toString(),
                    "loyalty_bonus" to bonus.toString(),
                    "final_sum" to total.toString()
                )
            )
        }
    }
    setBasketData(stepCardData)
    setBasketLoading(false)
    handleResponseError(stepCardData)

    // Widget loading runs in its own coroutine with BasketErrorHandler, so this function does not
    // wait for it.
    if (toggle.isEnabled) {
        launch(BasketErrorHandler(this, 2)) {
            loadBasketWidgets(stepCardData)
        }
    }
    // An empty basket drops the trace without stopping it, and nulling it means a later sync
    // cannot stop it again.
    if (stepCardData.items.isNotEmpty()) performanceTrace?.stop()
    performanceTrace = null
}
