/*
 * Wraps one verified delivery time range as a list row and sends clicks on it to a handler,
 * together with that range and the clicked position.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult
import ru.dratevik.uikit.model.BaseAdapterData

data class TimeDeliveryInfoData(
    val item: OrderVerificationResult.DeliveryTimeRangeVerification,
    val onClickTimeDelivery: (View, OrderVerificationResult.DeliveryTimeRangeVerification, Int) -> Unit,
) : BaseAdapterData {
    private val typeName = TimeDeliveryInfoData::class.simpleName.toString()

    /**
     * Every instance reports "TimeDeliveryInfoData" as its id and key, whatever range it holds. As
     * a data class, it also compares the callback by identity in equals.
     */
    override val id: String get() = typeName

    override val key: String get() = id

    override val type: Int = R.layout.item_layout_order_time

    // Passes this item to the click callback
    val onClick: (View, Int) -> Unit = { view, position -> onClickTimeDelivery(view, item, position) }
}
