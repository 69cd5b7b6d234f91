/*
 * Checkout item listing delivery-date options from order verification, with a callback invoked
 * with the chosen option.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.DeliveryDateOrderVerification
import ru.dratevik.uikit.model.BaseAdapterData

data class DateDeliveryInfoData(
    val items: List<DeliveryDateOrderVerification>,
    val onClickDateDelivery: (DeliveryDateOrderVerification) -> Unit,
) : BaseAdapterData {
    /**
     * Taken from the class name, so every instance reports the same id and key whatever dates it
     * holds.
     */
    private val typeId: String = DateDeliveryInfoData::class.simpleName.toString()

    @get:LayoutRes override val type get() = R.layout.item_layout_order_date_delivery
    override val id: String get() = typeId
    override val key: String get() = id
}
