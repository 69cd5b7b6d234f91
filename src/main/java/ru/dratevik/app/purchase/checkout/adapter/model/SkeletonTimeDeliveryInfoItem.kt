/*
 * Skeleton row drawn with item_skeleton_order_time_dilivery. Its id and key are its own simple
 * name, "SkeletonTimeDeliveryInfoItem".
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonTimeDeliveryInfoItem: BaseAdapterData {
    private val typeName = SkeletonTimeDeliveryInfoItem::class.simpleName.toString()

    override val id: String get() = typeName

    override val key: String get() = id

    override val type: Int = R.layout.item_skeleton_order_time_dilivery
}
