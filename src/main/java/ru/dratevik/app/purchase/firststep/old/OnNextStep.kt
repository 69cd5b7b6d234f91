/*
 * Runs the basket's next-step action. It starts two performance traces, requires a chosen receive
 * type, and reports a click event built from the basket items. It then turns on loading and hands
 * off by receive type. Courier goes to the last-address interactor. Any other type is reported as
 * pickup and goes to the pharmacy-from-last-order interactor together with both traces.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.firststep.old.adapter.model.DetailingOrderData
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.firststep.old.event.BasketEventBase

internal suspend fun BasketFragmentViewModel.onNextStep() {
    // Both traces are started before the receive-type check, so they are already running if the
    // method returns early.
    val logPerfChoosePharmacyToMap = performance.createTrace("cart_choose_pharmacy_to_map").also {
        it.start()
        it.putAttribute("cart_variant", "service")
    }
    val logPerfChoosePharmacyToCheckout = performance.createTrace("cart_choose_pharmacy_to_checkout").also {
        it.start()
        it.putAttribute("cart_variant", "service")
    }

    // Without a receive type the user is prompted and nothing else runs, so loading is never
    // switched on.
    val orderReceiveType = orderReceiveType ?: run {
        emitMessageRes(R.string.choose_order_receive_type)
        return
    }

    val productItems = basketItems.value.filterIsInstance<ProductBasketData>()
    val detailingOrderItems = basketItems.value.filterIsInstance<DetailingOrderData>()
    val detailingOrder = detailingOrderItems.firstOrNull()
    // Falls back to 0.0 when the basket holds no DetailingOrderData item; only the first such item
    // counts.
    val detailingOrderTotalPrice = detailingOrder?.totalPrice ?: 0.0

    (basketEvent as BasketEventBase).appMetricaHelper.apply {
        // Selected and available split the product ids by checked state, so together they cover
        // items_all.
        reportEventWithParams(
            "start_clearance_click",
            hashMapOf<String, Any?>(
                "screen" to "cart",
                "delivery_type" to orderReceiveType.name,
                "items_selected" to productItems.asSequence().filter { it.itemInfo.isChecked }.map { it.itemInfo.xmlId }.toList(),
                "items_available" to productItems.asSequence().filter { it.itemInfo.isChecked.not() }.map { it.itemInfo.xmlId }.toList(),
                "items_all" to productItems.map { it.itemInfo.xmlId },
                "total_price" to detailingOrderTotalPrice
            )
        )
    }

    setBasketLoading(true)

    // Reads the property again rather than the local; only courier is singled out, and every other
    // value takes the pickup branch.
    when (this@onNextStep.orderReceiveType) {
        OrderReceiveType.courier -> {
            (basketEvent as BasketEventBase).appMetricaHelper.apply {
                reportEventWithParams(
                    "start_clearance", hashMapOf(
                        "type" to "courier"
                    )
                )
                reportEvent("indicate_adress_button_click")
            }
            lastAddressListInteractorLazy.get().invoke()
        }
        else -> {
            (basketEvent as BasketEventBase).appMetricaHelper.apply {
                reportEventWithParams(
                    "start_clearance", hashMapOf(
                        "type" to "pickup"
                    )
                )
                reportEvent("choose_pharmacy_click")
            }
            pharmacyFromLastOrder.get().invoke(logPerfChoosePharmacyToMap, logPerfChoosePharmacyToCheckout)

        }
    }
}
