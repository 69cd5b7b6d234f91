/*
 * Handles a chosen order receive type: it reports delivery_type_click with the type's enum name,
 * stores the type on the view model, then launches onReceiveTypeSelected through launchSafely,
 * passing checkError as its first argument.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.basket.event.BasketEventBase

internal class ReceiveTypeHandler(private val receiver: BasketFragmentViewModel) : (OrderReceiveType) -> Unit {
    override fun invoke(type: OrderReceiveType) {
        run {
            val basketEvent = receiver.basketEvent
            ((basketEvent as BasketEventBase).appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("delivery_type_click",object: HashMap<String,String>() {
                    init{
                        put("type",type.name);
                    }
                });
        }
        val baseField = receiver
        // Set synchronously, before the coroutine is launched.
        baseField.receiveType = type
        receiver.launchSafely(receiver::checkError) { onReceiveTypeSelected(receiver,type) }
    }
}
