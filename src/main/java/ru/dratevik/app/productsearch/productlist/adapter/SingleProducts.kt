package ru.dratevik.app.productsearch.productlist.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple

/**
 * Each apply method returns a copy holding the updated card and leaves this instance unchanged.
 */
data class SingleProducts(val item: ProductCardSimple) : BaseProductData {
    override val type: Int get() = R.layout.item_layout_single_product
    /**
     * The id is the same for every SingleProducts, whatever card it holds.
     */
    override val id: String get() = SingleProducts::class.simpleName.toString()

    override fun applyFavorites(productsFavorite: List<FavoriteProductUserRed>): BaseProductData {
        return copy(item = item.applyFavorites(productsFavorite))
    }

    override fun applyNotifications(notifyItems: List<NotifyProductRed>): BaseProductData {
        return copy(item = item.applyNotifications(notifyItems))
    }

    override fun applyBasketCounts(basketCountItems: List<BasketProductRed>): BaseProductData {
        return copy(item = item.applyBasketCounts(basketCountItems))
    }

    override fun hasXmlId(xmlId: String): Boolean = item.hasXmlId(xmlId)
}
