/*
 * Handles a new delivery date for the checkout screen held as receiver. It records the date,
 * clears the chosen time, reports an analytics event, rewrites the item list and reloads. The list
 * rewrite runs as a compare-and-set retry loop, so a concurrent change to itemsState makes it
 * rebuild from the fresh value instead of overwriting it. Nothing happens when the date equals the
 * one already stored.
 */
package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.checkout.adapter.model.DateDeliveryInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.OrderInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.PaymentMethodData
import ru.dratevik.app.purchase.checkout.adapter.model.SkeletonOrderInfoItem
import ru.dratevik.app.purchase.checkout.adapter.model.TimeDeliveryInfoData
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult
import ru.dratevik.uikit.model.BaseAdapterData

internal class DateSelectedHandler(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : (String) -> Unit {

    override fun invoke(date: String) {
        val viewModel = receiver as CheckoutViewModel
        val selectedDate = viewModel.pickupCode
        if (selectedDate.get() != date) {
            selectedDate.set(date)
            // A time picked for the old date is dropped: deliveryComment and timeSlot are both set
            // to null.
            viewModel.deliveryComment.set(null)
            viewModel.timeSlot.set(null)
            ((viewModel.metrics as PreOrderMetricsBase).appMetricaHelper as AppMetricaHelperBase)
                .reportEvent("choose_date_for_delivery_click")
            val flow = viewModel.itemsState
            do {
                val current = flow.value
                val updated = ArrayList<BaseAdapterData>()
                // Time slots and payment methods are replaced by skeletons until the order is verified again
                var timeSkeletonsAdded = false
                var paymentSkeletonsAdded = false
                for (data in current) {
                    when (data) {
                        is DateDeliveryInfoData -> {
                            // Every date entry is rebuilt with its flag true only where its date
                            // equals the chosen one; choosing "12" over entries "11", "12" and
                            // "13" gives false, true, false.
                            val dates = data.items.map {
                                OrderVerificationResult.DeliveryDateOrderVerification(it.date, it.text, it.date == date)
                            }
                            updated.add(DateDeliveryInfoData(dates, data.onClickDateDelivery))
                        }
                        is OrderInfoData -> updated.add(SkeletonOrderInfoItem)
                        is TimeDeliveryInfoData -> {
                            // All time entries collapse into one copy of timeDeliverySkeletons at
                            // the place of the first, and later ones are dropped; payment entries
                            // below are handled the same way. For example, [Date, Time, Time, Pay,
                            // Pay, X] becomes [Date, time skeletons, payment skeletons, X].
                            if (!timeSkeletonsAdded) {
                                updated.addAll(viewModel.timeDeliverySkeletons)
                                timeSkeletonsAdded = true
                            }
                        }
                        is PaymentMethodData -> {
                            if (!paymentSkeletonsAdded) {
                                updated.addAll(viewModel.paymentSkeletons)
                                paymentSkeletonsAdded = true
                            }
                        }
                        else -> updated.add(data)
                    }
                }
            } while (!flow.compareAndSet(current, updated))
            // loadData is called only once the list swap has succeeded.
            viewModel.loadData()
        }
    }
}
