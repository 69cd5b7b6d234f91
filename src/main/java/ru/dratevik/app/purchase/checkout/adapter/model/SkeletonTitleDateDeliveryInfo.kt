/*
 * Skeleton heading row; its id and key are "TitleDateDeliveryInfoData", the same identity that the
 * real TitleDateDeliveryInfoData object reports.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object SkeletonTitleDateDeliveryInfo : BaseAdapterData {
    private val typeName = TitleDateDeliveryInfoData::class.simpleName.toString()

    override val id: String get() = typeName

    override val key: String get() = id

    override val type: Int = R.layout.item_layout_order_skeleton_title_time_delivery
}
