/*
 * Handles a chosen delivery time by storing its id in deliveryComment and its slot in timeSlot,
 * reporting the time title, then rewriting the item list and reloading. A time id equal to the
 * stored one leaves everything untouched. The list rewrite retries through compare-and-set until
 * no concurrent change to itemsState intervenes.
 */
package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.checkout.adapter.model.OrderInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.PaymentMethodData
import ru.dratevik.app.purchase.checkout.adapter.model.SkeletonOrderInfoItem
import ru.dratevik.app.purchase.checkout.adapter.model.TimeDeliveryInfoData
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult
import ru.dratevik.uikit.model.BaseAdapterData

internal class TimeSelectedHandler(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : (String, String, Int) -> Unit {

    override fun invoke(timeId: String, timeTitle: String, slot: Int) {
        val viewModel = receiver as CheckoutViewModel
        val selectedTime = viewModel.deliveryComment
        if (selectedTime.get() != timeId) {
            selectedTime.set(timeId)
            viewModel.timeSlot.set(slot)
            val metrics = viewModel.metrics as PreOrderMetricsBase
            val params = hashMapOf("time" to timeTitle)
            (metrics.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("choose_time_for_delivery_click", params)
            val flow = viewModel.itemsState
            do {
                val current = flow.value
                val updated = ArrayList<BaseAdapterData>()
                // Payment methods are replaced by skeletons until the order is verified again
                var paymentSkeletonsAdded = false
                for (data in current) {
                    when (data) {
                        is TimeDeliveryInfoData -> {
                            // Each time entry is rebuilt keeping its id, time, price, fast flag
                            // and tariff, and is selected only when its id equals timeId. Unlike
                            // on a date change, time entries are kept one for one and not swapped
                            // for skeletons.
                            val range = data.item
                            val timeRange = OrderVerificationResult.DeliveryTimeRangeVerification(
                                range.id,
                                range.time,
                                range.id == timeId,
                                range.price,
                                range.timeFast,
                                range.tariffId
                            )
                            updated.add(TimeDeliveryInfoData(timeRange, data.onClickTimeDelivery))
                        }
                        is OrderInfoData -> updated.add(SkeletonOrderInfoItem)
                        is PaymentMethodData -> {
                            // All payment entries collapse into one copy of paymentSkeletons at
                            // the place of the first. For example, [Time a, Time b, Pay, Pay, X]
                            // with timeId b becomes [a unselected, b selected, payment skeletons,
                            // X].
                            if (!paymentSkeletonsAdded) {
                                updated.addAll(viewModel.paymentSkeletons)
                                paymentSkeletonsAdded = true
                            }
                        }
                        else -> updated.add(data)
                    }
                }
            } while (!flow.compareAndSet(current, updated))
            // The reload starts only after the new list is in place.
            viewModel.loadData()
        }
    }
}
