/*
 * Groups the products suggested for the basket under an xmlId, with a click listener and a
 * skeleton flag, as one adapter item.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.app.R
import ru.dratevik.app.purchase.basket.adapter.holder.ProductISGActionClickListener
import ru.dratevik.uikit.model.BaseAdapterData

data class ProductBasketISGData(
    val items: List<ProductBasketISGDataItem>,
    val xmlId: String,
    val productISGActionClickListener: ProductISGActionClickListener,
    val skeleton: Boolean
) : BaseAdapterData {
    override val id: String = ProductBasketISGData::class.simpleName.toString()
    override val key: String = id

    /**
     * Only items and xmlId count, so two instances that differ only in listener or skeleton flag
     * are equal.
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
     * Uses items alone, which stays consistent with equals because equal instances always share
     * items.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }

    override val layoutId: Int = R.layout.holder_products_inspired_by_basket_v2

}
