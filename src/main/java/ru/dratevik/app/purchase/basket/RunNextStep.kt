/*
 * Handles the basket's next-step button. It starts two performance traces and shows an error
 * message when no receive type is chosen. Otherwise it logs a click event with the basket's
 * product ids and total and turns on basket loading. Courier orders then run the last-address
 * interactor, while any other receive type runs the pharmacy-from-last-order interactor with both
 * traces.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.basket.adapter.model.DetailingOrderData
import ru.dratevik.app.purchase.basket.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.basket.event.BasketEventBase

/**
 * Нажатие на кнопку 'Выбор аптеки' или 'Доставка'
 */
private suspend fun BasketFragmentViewModel.runNextStep() {
    // Both traces are started before the receive-type check and are passed on only in the pickup
    // branch.
    val performanceMap = performance.createTrace("cart_choose_pharmacy_to_map").apply {
        start()
        putAttribute("cart_variant", "service")
    }
    val performanceCheckout = performance.createTrace("cart_choose_pharmacy_to_checkout").apply {
        start()
        putAttribute("cart_variant", "service")
    }

    // A null receive type shows the error message and returns before any event is logged or
    // loading is set.
    val receiveType = receiveType ?: run {
        showErrorMessage(R.string.purchase_error_receive_title)

        return
    }

    logPickupClickMetricaEvent(receiveType)

    setBasketLoading(true)

    // Only courier takes this branch; every other receive type is reported and handled as pickup
    // below.
    if (this.receiveType == OrderReceiveType.courier) {
        val appMetricaHelper = (basketEvent as BasketEventBase).appMetricaHelper
        appMetricaHelper.reportEventWithParams("start_clearance", hashMapOf("type" to "courier"))
        appMetricaHelper.reportEvent("indicate_adress_button_click")
        lastAddressList.get().unsafeRun()
    } else {
        val appMetricaHelper = (basketEvent as BasketEventBase).appMetricaHelper
        appMetricaHelper.reportEventWithParams("start_clearance", hashMapOf("type" to "pickup"))
        appMetricaHelper.reportEvent("choose_pharmacy_click")

        pharmacyFromLastOrder.get().unsafeRun(performanceMap, performanceCheckout)
    }
}

private fun BasketFragmentViewModel.logPickupClickMetricaEvent(receiveType: OrderReceiveType) {
    // Reads itemsState for the product lists; total_price reads it again and falls back to 0.0
    // when no DetailingOrderData item exists.
    val productFlow = itemsState.value
    // Only product rows count: for three products with one selected and two available, the lists
    // hold one, two and three ids.
    val products = productFlow.filterIsInstance<ProductBasketData>()

    (basketEvent as BasketEventBase).appMetricaHelper.reportEventWithParams(
        "start_clearance_click", hashMapOf(
            "screen" to "cart",
            "delivery_type" to receiveType.name,
            "items_selected" to products
                .asSequence()
                .filter { productBasketData -> productBasketData.itemInfo.isSelected }
                .map { productBasketData -> productBasketData.itemInfo.id }
                .toList(),
            "items_available" to products
                .asSequence()
                .filter { it.itemInfo.isAvailable }
                .map { it.itemInfo.id }
                .toList(),
            "items_all" to products
                .map { it.itemInfo.id },
            "total_price" to (itemsState.value.filterIsInstance<DetailingOrderData>().firstOrNull()?.totalPrice ?: 0.0)
        )
    )
}
