/*
 * Wraps one ProductCardSimple as a list entry drawn with the single-product layout. Each apply
 * method returns a copy whose card has favourites, notifications or basket counts applied, and
 * this instance stays unchanged. hasXmlId is answered by the card. The id and key are the class
 * name, so every instance shares them.
 */
package ru.dratevik.app.productsearch.productlist.adapter

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple

data class SingleProducts(val item: ProductCardSimple) : BaseProductData {
    override val type: Int get() = R.layout.item_layout_single_product
    override val id: String get() = SingleProducts::class.simpleName.toString()

    override val key: String get() = id

    /**
     * The method returns a new copy instead of changing this one, so callers must put the result
     * back into their list.
     */
    override fun applyFavorites(productsFavorite: List<String>): BaseProductData {
        return copy(item = item.applyFavorites(productsFavorite))
    }

    override fun applyNotifications(notifyItems: List<NotifyProduct>): BaseProductData {
        return copy(item = item.applyNotifications(notifyItems))
    }

    override fun applyBasketCounts(basketCountItems: List<BasketCount>): BaseProductData {
        return copy(item = item.applyBasketCounts(basketCountItems))
    }

    override fun hasXmlId(xmlId: String): Boolean = item.hasXmlId(xmlId)
}
