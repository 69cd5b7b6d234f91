/*
 * Skeleton row for the pickup info block; its id and key are the simple name of
 * DeliveryPickupInfoData, so it shares that row's identity.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonDeliveryPickupInfoData: BaseAdapterData {
    private val typeName = DeliveryPickupInfoData::class.simpleName.toString()

    override val id: String get() = typeName

    override val key: String get() = id

    override val type: Int = R.layout.item_layout_order_delivery_info_pickup_skeleton
}
