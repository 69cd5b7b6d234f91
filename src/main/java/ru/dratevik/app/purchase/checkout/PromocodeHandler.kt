/*
 * Applies an entered promocode, which may be null. It clears the previous promocode error, reports
 * promocode_click with precheck_courier for delivery or precheck_pickup otherwise, stores the
 * value and reloads.
 */
package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase

internal class PromocodeHandler(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : (String?) -> Unit {

    override fun invoke(promocode: String?) {
        val viewModel = receiver as CheckoutViewModel
        viewModel.clearPromocodeError()
        val type: OrderReceiveType = viewModel.orderReceiveType.get()
        val metrics = viewModel.metrics as PreOrderMetricsBase
        val params = HashMap<String, Any>()
        params["screen"] = if (type.isDelivery()) "precheck_courier" else "precheck_pickup"
        (metrics.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("promocode_click", params)
        // The promocode is kept in addressError and is set before onPromocodeChanged and loadData
        // are called.
        viewModel.addressError.set(promocode)
        viewModel.onPromocodeChanged()
        viewModel.loadData()
    }
}
