/*
 * Groups several basket product rows under one xmlId as a single adapter item with its own click
 * listener and layout.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.model

import ru.dratevik.app.R
import ru.dratevik.app.purchase.firststep.old.adapter.holder.ProductISGActionClickListener
import ru.dratevik.uikit.model.BaseAdapterData

class ProductBasketISGData(
    val items: List<ProductBasketData>,
    val xmlId: String,
    val productISGActionClickListener: ProductISGActionClickListener
) : BaseAdapterData {

    override val id: String = ProductBasketISGData::class.simpleName.orEmpty()

    override val key: String get() = id

    override val type: Int = R.layout.item_layout_basket_item_product_isg

    /**
     * Equality checks items and xmlId only, so the click listener never affects it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductBasketISGData

        if (items != other.items) return false
        if (xmlId != other.xmlId) return false

        return true
    }

    /**
     * Hashes items alone; objects that are equal under equals share items, so their hashes still
     * agree.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String =
        "ProductBasketISGData(items=$items, xmlId=$xmlId, productISGActionClickListener=$productISGActionClickListener, skeleton=false)"

}
