/*
 * Switches the checkout between receive types, such as booking and pickup. It stores the new type
 * and reports a click event with the counts and amount of the matching option. It then resets
 * delivery state and reloads with resetState set. It acts only when the type differs and a
 * DeliveryPickupInfoData item is present in itemsState.
 */
package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryPickupInfoData
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase

internal class DeliveryTypeSelectedHandler(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : (OrderReceiveType) -> Unit {

    override fun invoke(type: OrderReceiveType) {
        val viewModel = receiver as CheckoutViewModel
        val receiveType = viewModel.orderReceiveType
        if (receiveType.get() !== type) {
            // Without a pickup info item the handler returns without even storing the new type.
            val pickupInfo = viewModel.itemsState.value.asSequence()
                .filterIsInstance<DeliveryPickupInfoData>()
                .firstOrNull()
            if (pickupInfo != null) {
                receiveType.set(type)
                // If no option carries this type, the event is skipped, but the reset and reload
                // still run.
                val options = pickupInfo.typeFromPickup.firstOrNull { it.orderReceiveType == type }
                if (options != null) {
                    val metrics = viewModel.metrics as PreOrderMetricsBase
                    val params = hashMapOf<String, Any>(
                        "screen" to "precheck_pickup",
                        "items_available" to options.availableCount,
                        "items_total" to options.allCount,
                        "price" to options.totalAmount
                    )
                    // Only booking yields "booking_click"; every other type is reported as
                    // "pickup_click".
                    val event = if (type == OrderReceiveType.booking) "booking_click" else "pickup_click"
                    (metrics.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(event, params)
                }
                viewModel.resetDeliveryState()
                viewModel.loadData(resetState = true)
            }
        }
    }
}
