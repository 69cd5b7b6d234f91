package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryPickupInfoData
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase

internal class DeliveryTypeSelectedHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (OrderReceiveType) -> Unit {

    override fun invoke(type: OrderReceiveType) {
        val viewModel = receiver as CheckoutViewModel
        val receiveType = viewModel.receiveType
        // Identity comparison is enough for enum constants; picking the current type is a no-op.
        if (receiveType.get() !== type) {
            val pickupInfo = viewModel.pickupItems.value.asSequence()
                .filterIsInstance<DeliveryPickupInfoData>()
                .firstOrNull()
            // Without a pickup info row the click is ignored and the receive type stays unchanged.
            if (pickupInfo != null) {
                receiveType.set(type)
                val options = pickupInfo.deliveryOptions.firstOrNull { it.receiveType == type }
                // Analytics is sent only when an option for the new type exists; the reset and
                // reload below run either way.
                if (options != null) {
                    val metrics = viewModel.preOrderMetrics as PreOrderMetricsBase
                    val params = hashMapOf<String, Any>(
                        "screen" to "precheck_pickup",
                        "items_available" to options.itemsAvailable,
                        "items_total" to options.itemsTotal,
                        "price" to options.price
                    )
                    val event = if (type == OrderReceiveType.booking) "booking_click" else "pickup_click"
                    (metrics.appMetricaHelper as AppMetricaHelperBase).reportEvent(event, params)
                }
                // State is reset before the checkout is reloaded for the new receive type.
                viewModel.resetDeliveryState()
                viewModel.loadCheckout(true, true)
            }
        }
    }
}
