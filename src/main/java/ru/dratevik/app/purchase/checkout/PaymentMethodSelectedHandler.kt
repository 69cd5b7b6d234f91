/*
 * Records a chosen payment method, reports it under a delivery or pickup event name, marks the
 * matching payment item as selected and reloads. getAndSet both stores the method and returns the
 * old one, so picking the current method again does nothing.
 */
package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.purchase.checkout.adapter.model.PaymentMethodData
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase

internal class PaymentMethodSelectedHandler(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : (PaymentMethod) -> Unit {

    override fun invoke(method: PaymentMethod) {
        val viewModel = receiver as CheckoutViewModel
        if (viewModel.paymentMethod.getAndSet(method) != method) {
            val isDelivery = viewModel.orderReceiveType.get().isDelivery()
            val appMetricaHelper = (viewModel.metrics as PreOrderMetricsBase).appMetricaHelper
            if (isDelivery) {
                val params = hashMapOf("payment_type" to method.name)
                (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("payment_type_for_delivery_click", params)
            } else {
                // Pickup reports only two categories: ordinals 0, 3 and 4 map to "online", 1, 2
                // and 5 map to "pharmacy", and any other ordinal throws.
                val paymentType = when (method.ordinal) {
                    0 -> "online"
                    1, 2 -> "pharmacy"
                    3, 4 -> "online"
                    5 -> "pharmacy"
                    else -> throw NoWhenBranchMatchedException()
                }
                val params = mapOf("payment_type" to paymentType)
                (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("payment_type_for_pickup_click", params)
            }
            val flow = viewModel.itemsState
            do {
                val current = flow.value
                // Each PaymentMethodData is copied with isSelect true only for the chosen type,
                // while other items and the list length stay as they are. The loop retries if
                // itemsState changed in the meantime.
                val updated = current.map { data ->
                    if (data is PaymentMethodData) data.copy(isSelect = method == data.paymentType) else data
                }
            } while (!flow.compareAndSet(current, updated))
            viewModel.loadData()
        }
    }
}
