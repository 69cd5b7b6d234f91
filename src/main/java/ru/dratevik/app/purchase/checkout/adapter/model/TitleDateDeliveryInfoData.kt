/*
 * Single heading row drawn with item_layout_order_title_time_delivery. As a data object it has one
 * instance, and its id and key are "TitleDateDeliveryInfoData".
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object TitleDateDeliveryInfoData : BaseAdapterData {
    private val typeName = TitleDateDeliveryInfoData::class.simpleName.toString()

    override val id: String get() = typeName

    override val key: String get() = id

    override val type: Int = R.layout.item_layout_order_title_time_delivery
}
