package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.purchase.firststep.old.event.BasketEventBase

internal suspend fun BasketFragmentViewModel.syncBasket() {
    // Выводим скелеты
    emitBasketItems(skeletonItems)
    setToolBarLoading(true)
    showEmptyScreen(false)

    val stepCardData = syncAndLoadBasketStepInteractor.invoke()
    // apply receive type
    orderReceiveType = stepCardData.selectedReceiveType

    with(basketEvent as BasketEventBase) {
        // собираем коды доставок
        var deliveryTypes = ""
        stepCardData.receiveTypeInfos.forEach {
            if (deliveryTypes.isNotEmpty()) deliveryTypes += ", "
            deliveryTypes += it.type.name
        }
        // With no receive types, the event is skipped.
        if (deliveryTypes.isNotEmpty()) {
            appMetricaHelper.reportEventWithParams("delivery_type_page_show", params = hashMapOf("types" to deliveryTypes))
        }

        // событие basket - сколько всего товаров добавлено в корзину
        var numberItems = 0
        // Sums the sizes of every entry in items, unlike item_number below, which counts entries.
        stepCardData.items.forEach { numberItems += it.size }
        appMetricaHelper.reportEventWithParams("basket", params = hashMapOf("number_items" to numberItems))

        // событие basket_page_show - просмотр корзины: со списком товаров и выбором способа получения
        val sum = stepCardData.totalOld.toDouble()
        val discount = stepCardData.totalDiscount.toDouble()
        val bonus = stepCardData.cartPoints
        val total = stepCardData.total
        with(stepCardData) {
            appMetricaHelper.reportEventWithParams(
                "basket_page_show",
                params = hashMapOf(
                    "item_number" to items.size.toString(),
                    "total_basket_sum" to sum.toString(),
                    "sale_sum" to discount.toString(),
                    "loyalty_bonus" to bonus.toString(),
                    "final_sum" to total.toString()
                )
            )
        }
    }
    // Data is set before errors are processed.
    setBasketData(stepCardData)
    setToolBarLoading(false)
    processStepError(stepCardData)

    if (basketWidgetToggle.isEnabled()) {
        // Widgets load in their own coroutine, so sync does not wait for them.
        launch(BasketErrorHandler(this, 2)) {
            loadBasketWidgets(stepCardData, this)
        }
    }
    // The trace stops only once the basket has items, but it is always cleared, so it is never
    // stopped twice.
    if (stepCardData.items.isNotEmpty()) performanceTrace?.stop()
    performanceTrace = null
}
