/*
 * Skeleton row for the order info block; its id and key are the simple name of OrderInfoData, so
 * it shares that row's identity.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonOrderInfoItem : BaseAdapterData {
    private val typeName = OrderInfoData::class.simpleName.toString()

    override val id: String get() = typeName

    override val key: String get() = id

    override val type: Int = R.layout.item_layout_order_skeleton_order_info
}
