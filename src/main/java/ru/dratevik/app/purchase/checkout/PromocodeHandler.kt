package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase

internal class PromocodeHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String?) -> Unit {

    override fun invoke(promocode: String?) {
        val viewModel = receiver as CheckoutViewModel
        // The previous promocode error is cleared before the new value is stored and checked.
        viewModel.clearPromocodeError()
        val type: OrderReceiveType = viewModel.receiveType.get()
        val metrics = viewModel.preOrderMetrics as PreOrderMetricsBase
        val params = HashMap<String, Any>()
        // The screen name depends on the receive type: courier for delivery, pickup otherwise.
        params["screen"] = if (type.isDelivery()) "precheck_courier" else "precheck_pickup"
        (metrics.appMetricaHelper as AppMetricaHelperBase).reportEvent("promocode_click", params)
        // There is no equality check, so every call reports, stores and verifies again, even for
        // the same or a null code.
        viewModel.promocode.set(promocode)
        viewModel.onPromocodeChanged()
        CheckoutViewModel.verifyOrder(viewModel, 3)
    }
}
