/*
 * Skeleton row for the payment method block; its id and key are the simple name of
 * PaymentMethodData, so it shares that row's identity.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonPaymentMethodItem : BaseAdapterData {
    private val typeName = PaymentMethodData::class.simpleName.toString()

    override val id: String get() = typeName

    override val key: String get() = id

    override val type: Int = R.layout.item_skeleton_order_time_dilivery
}
