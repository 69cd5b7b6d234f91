package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonPaymentMethodItem : BaseAdapterData {
    /**
     * Id is the simple name of PaymentMethodData, not of this object.
     */
    private val typeName = PaymentMethodData::class.simpleName.toString()

    override fun getId(): String = typeName

    override fun getKey(): String = id

    override val type: Int = R.layout.item_skeleton_order_time_dilivery
}
