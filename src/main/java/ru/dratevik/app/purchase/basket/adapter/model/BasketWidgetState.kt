/*
 * Represents a basket widget of product cards as one adapter item, with fixed EMPTY and SKELETON
 * states for no data and for loading. Each update method rebuilds the list, passing only
 * ProductCardSimple entries to their own update and keeping other entries as they are. It then
 * wraps the result in a new state with the same isRelatedProducts flag. Both fields are read-only
 * and the list is immutable, so updates return new states, and equality covers the flag and the
 * item list.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.SkeletonProductCardSimple
import ru.dratevik.uikit.model.BaseAdapterData

class BasketWidgetState(
    val isRelatedProducts: Boolean,
    val items: ImmutableList<BaseAdapterData>
) : BaseProductData {

    /**
     * An empty list also counts as all-skeleton, so EMPTY reports true, while one real card among
     * placeholders makes it false.
     */
    val allSkeleton = items.isEmpty() || items.all {
        it is SkeletonProductCardSimple
    }

    override val layoutId = R.layout.holder_basket_widget

    companion object {
        val EMPTY = BasketWidgetState(
            isRelatedProducts = false,
            items = persistentListOf()
        )

        /**
         * Four placeholder cards whose ids are the indices "0" to "3".
         */
        val SKELETON = BasketWidgetState(
            isRelatedProducts = false,
            items =
            List(4) {
                SkeletonProductCardSimple(it.toString())
            }.toImmutableList()
        )

        /**
         * Private to this class. It keeps isRelatedProducts and swaps only the items, which all
         * three update methods rely on.
         */
        private fun BasketWidgetState.copy(items: ImmutableList<BaseAdapterData>) =
            BasketWidgetState(
                isRelatedProducts = isRelatedProducts,
                items = items
            )
    }

    override fun updateBasketCount(basketCountItems: List<ProductBasketCountData>): BaseProductData {
        val listCopy = items.map {
            if (it is ProductCardSimple) {
                it.updateBasketCount(basketCountItems)
            } else {
                it
            }

        }.toImmutableList()
        return copy(listCopy)
    }

    /**
     * Scans items in order and stops at the first ProductCardSimple that reports the xmlId. Other
     * item types are never checked, and an empty list yields false.
     */
    override fun hasXmlId(xmlId: String): Boolean {
        var result = false
        val child = items
        if (child.isNotEmpty()) {
            for (item in child) {
                if (item is ProductCardSimple && item.hasXmlId(xmlId)) {
                    result = true
                    break
                }
            }
        }

        return result
    }

    override fun updateFavorites(productsFavorite: List<ProductFavoriteData>): BaseProductData {
        val listCopy = items.map {
            if (it is ProductCardSimple) {
                it.updateFavorites(productsFavorite)
            } else {
                it
            }

        }.toImmutableList()
        return copy(listCopy)
    }

    override fun updateNotify(notifyItems: List<ProductNotifyData>): BaseProductData {
        val listCopy = items.map {
            if (it is ProductCardSimple) {
                it.updateNotify(notifyItems)
            } else {
                it
            }

        }.toImmutableList()

        return copy(listCopy)
    }

    /**
     * The getter rebuilds the class name on each read, while key stores it once. Every instance
     * shares the same id and key.
     */
    override val id: String
        get() = BasketWidgetState::class.simpleName.toString()
    override val key: String = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketWidgetState) return false

        if (isRelatedProducts != other.isRelatedProducts) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isRelatedProducts.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "BasketWidgetState(isRelatedProducts=$isRelatedProducts, items=$items)"
    }


}
