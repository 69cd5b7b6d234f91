package ru.dratevik.app.purchase.firststep.old.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * A singleton, so all uses are the same instance and compare equal.
 */
object SkeletonItemBasketItem : BaseAdapterData {
    // Shares the id of the item it stands in for
    override val id: String = ProductBasketData::class.simpleName.orEmpty()
    override val key: String get() = id
    override val type = R.layout.item_layout_basket_item_product_skeleton
}
