/*
 * Moves the cart from its first step to the next checkout step. It starts two performance traces
 * and reads the chosen receive type and selected products from the view model state. These are
 * packed into a ConfirmFirstStepToNextStep, loading is turned on and analytics events are
 * reported. It then calls either the address-list interactor or the pharmacy interactor. If no
 * receive type is chosen, it only shows a message and returns.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.R
import ru.dratevik.app.purchase.firststep.interactor.nextstep.ConfirmFirstStepToNextStep
import ru.dratevik.app.purchase.firststep.interactor.nextstep.FirstStepToNextStepInteractorImpl
import ru.dratevik.app.purchase.firststep.interactor.nextstep.analytics.FirstStepToNextStepAnalyticsImpl
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.detail.DetailState

internal suspend fun FirstStepCartViewModel.nextStep() {
    // Both traces start here, before any check. Only the pickup branch below hands them on, to the
    // pharmacy interactor.
    val mapTrace = performance.createTrace("cart_choose_pharmacy_to_map")
    mapTrace.start()
    mapTrace.putAttribute("cart_variant", "service")
    val checkoutTrace = performance.createTrace("cart_choose_pharmacy_to_checkout")
    checkoutTrace.start()
    checkoutTrace.putAttribute("cart_variant", "service")

    // FirstStepCartViewModel.run makes the companion object the receiver for
    // getSelectedReceiveType. A null result shows the choose-receive-type message and ends the
    // call before loading is shown.
    val selectedReceiveType = FirstStepCartViewModel.run { state.value.getSelectedReceiveType() } ?: run {
        emitMessageRes(R.string.choose_order_receive_type)
        return
    }
    // Any state other than Result gives an empty item list. In a Result, only
    // CartProductState.Data cards count, and each card's group list is flattened in; a null group
    // adds nothing. Example: two Data cards with groups of 2 and 3 items, plus one non-Data card,
    // give 5 items.
    val result = state.value as? FirstStepCartState.Result
    val selectedProducts = result?.products
        ?.mapNotNull { it as? CartProductState.Data }
        ?.flatMap { it.group ?: emptyList() }
        .orEmpty()
    // The total falls back to 0.0 when there is no Result or its detail is not DetailState.Data.
    val confirmFirstStepToNextStep = ConfirmFirstStepToNextStep(
        orderReceiveType = selectedReceiveType,
        items = selectedProducts,
        totalPrice = (result?.detail as? DetailState.Data)?.totalPrice ?: 0.0,
        mapTrace = mapTrace,
        checkoutTrace = checkoutTrace,
    )
    setLoading(show = true)

    // Reports the start of checkout, then opens the address or pharmacy step for the chosen receive type
    val interactor = firstStepToNextStepInteractor.get() as FirstStepToNextStepInteractorImpl
    // These casts require the injected interactor and its analytics to be the Impl classes. Any
    // other implementation makes the cast throw ClassCastException.
    val appMetricaHelper = (interactor.firstStepToNextStepAnalytics as FirstStepToNextStepAnalyticsImpl).appMetricaHelper
    val items = confirmFirstStepToNextStep.items
    val clickAttributes = HashMap<String, Any>()
    clickAttributes["screen"] = "cart"
    clickAttributes["delivery_type"] = confirmFirstStepToNextStep.orderReceiveType.name
    // Each list holds xmlId values in item order. Example: three items with two checked and one
    // available give lists of sizes 2, 1 and 3.
    clickAttributes["items_selected"] = items.asSequence().filter { it.isChecked }.map { it.xmlId }.toList()
    clickAttributes["items_available"] = items.asSequence().filter { it.isAvailable }.map { it.xmlId }.toList()
    clickAttributes["items_all"] = items.map { it.xmlId }
    clickAttributes["total_price"] = confirmFirstStepToNextStep.totalPrice
    appMetricaHelper.reportEventWithParams("start_clearance_click", clickAttributes)

    // Courier opens the last-address list. Every other receive type goes to the pharmacy step.
    if (confirmFirstStepToNextStep.orderReceiveType.isCourier()) {
        val startAttributes = HashMap<String, Any>()
        startAttributes["type"] = "courier"
        appMetricaHelper.reportEventWithParams("start_clearance", startAttributes)
        appMetricaHelper.reportEvent("indicate_adress_button_click")
        interactor.lastAddressListInteractor.get().invoke()
    } else {
        val startAttributes = HashMap<String, Any>()
        startAttributes["type"] = "pickup"
        appMetricaHelper.reportEventWithParams("start_clearance", startAttributes)
        appMetricaHelper.reportEvent("choose_pharmacy_click")
        interactor.pharmacyFromLastOrder.get().invoke(
            confirmFirstStepToNextStep.mapTrace,
            confirmFirstStepToNextStep.checkoutTrace,
        )
    }
}
