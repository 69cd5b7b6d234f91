/*
 * Describes the analog products block of the product details list in three states: loaded data, a
 * skeleton while loading, and a hidden empty row. Each state uses its layout as the row type. The
 * data state carries horizontal product cards. Its favorite, notification and basket updates each
 * build a new Data with re-mapped cards and keep the other fields and the callback.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class AnalogProductsDetails : BaseAdapterData {

    /**
     * Taken from the runtime subclass, so the ids differ per state: Data, Skeleton and Hide. The
     * key repeats the id.
     */
    override val id: String = this::class.simpleName.toString()

    override val key: String
        get() = id

    data class Data(
        val items: List<ProductCardSimple>,
        val totalItems: Int?,
        val mnn: String?,
        val xmlId: String?,
        val openAnalogAll: (Any?) -> Unit
    ) : AnalogProductsDetails(), BaseProductData {

        /**
         * Calls the open-all callback with null, so the view can use it as a handler with no
         * argument.
         */
        val analogAllHandler = { openAnalogAll(null) }

        /**
         * Null when the total is unknown, otherwise the count as text, so 12 becomes "12".
         */
        val totalItemsText = totalItems?.toString()

        private val layoutRes: Int = R.layout.item_product_details_products_horizontal

        override val type: Int get() = layoutRes

        override fun hasXmlId(xmlId: String): Boolean {
            // True as soon as any card reports the xmlId; an empty card list gives false.
            return items.find {
                it.hasXmlId(xmlId)
            } != null
        }

        // The click callback takes no part in equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Data
            if (items != other.items) return false
            if (totalItems != other.totalItems) return false
            if (mnn != other.mnn) return false
            if (xmlId != other.xmlId) return false
            return true
        }

        /**
         * Hashes the items only. Objects that are equal under equals share their items, so equal
         * objects keep equal hashes.
         */
        override fun hashCode(): Int = items.hashCode()

        companion object {
            // Copies every field except the cards from an existing Data, so each apply method
            // changes only the cards.
            private fun withItems(
                from: Data,
                items: ArrayList<ProductCardSimple>
            ): Data =
                Data(
                    items = items,
                    totalItems = from.totalItems,
                    mnn = from.mnn,
                    xmlId = from.xmlId,
                    openAnalogAll = from.openAnalogAll
                )
        }

        override fun applyFavorites(productsFavorite: List<String>): BaseProductData =
            withItems(
                from = this,
                items = items.map {
                    it.applyFavorites(productsFavorite)
                } as ArrayList<ProductCardSimple>
            )

        override fun applyNotifications(notifyItems: List<NotifyProduct>): BaseProductData =
            withItems(
                from = this,
                items = items.map {
                    it.applyNotifications(notifyItems)
                } as ArrayList<ProductCardSimple>
            )

        override fun applyBasketCounts(basketCountItems: List<BasketCount>): BaseProductData =
            withItems(
                from = this,
                items = items.map {
                    it.applyBasketCounts(basketCountItems)
                } as ArrayList<ProductCardSimple>
            )

    }

    data object Skeleton : AnalogProductsDetails(), BaseSkeleton {
        private val layoutRes = R.layout.item_product_details_analogs_skeleton

        override val type: Int get() = layoutRes
    }


    data object Hide : AnalogProductsDetails() {
        private val layoutRes = R.layout.item_layout_empty

        override val type: Int get() = layoutRes
    }
}
