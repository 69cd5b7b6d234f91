/*
 * Models the analog-product block of the product details list as adapter items. Hide renders an
 * empty layout, and Data holds the product fields plus basket callbacks. Basket state is refreshed
 * through applyBasketCounts, which returns a copy with the quantity taken from the basket list.
 * The favorites and notifications hooks return the item unchanged. Equality compares displayed
 * fields, so list diffing does not treat items with fresh callbacks as changed.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.uikit.model.BaseAdapterData

sealed class IsgAnalogProductDetails : BaseAdapterData {

    /**
     * Every instance that does not override this gets the id "IsgAnalogProductDetails". Data
     * overrides it with its own class name, so all Data items share a single id.
     */
    override val id: String = IsgAnalogProductDetails::class.simpleName.orEmpty()

    /**
     * Key is read through the overridable id, so it resolves to "Data" for Data items and to the
     * base name for Hide.
     */
    final override val key: String
        get() = id

    data object Hide : IsgAnalogProductDetails() {

        override val type: Int = R.layout.item_layout_empty
    }

    data class Data(
        val shortProductInfoForEvent: ShortProductInfoForEvent,
        // === Product Info ===
        val name: String,
        val xmlId: String,
        val imgSrc: String,
        val price: Double,
        val priceOld: Double?,
        val discount: Double?,
        val maxQuantity: Int,
        val expirationDay: Hidable<Int>,
        val dateExpiredText: Hidable<String>,
        val basketCount: Int,
        // === Events ===
        val addToBasketClick: (Any?) -> Unit,
        val incrementItem: (Any?, Any?) -> Unit,
        val decrementClick: (Any?, Any?) -> Unit
    ) : IsgAnalogProductDetails(), BaseProductData {

        /**
         * This and hasBasket are exact complements, and a negative count counts as empty.
         */
        val isBasketEmpty: Boolean = basketCount <= 0

        val hasBasket: Boolean = basketCount > 0

        val basketCountText: String = basketCount.toString()

        /**
         * Each lambda captures this instance, so the callback receives the item itself and the
         * basketCount fixed when it was built.
         */
        val onAddClick: () -> Unit = {
            addToBasketClick(this)
        }

        val onIncrementClick: () -> Unit = {
            incrementItem(this, basketCount)
        }

        val onDecrementClick: () -> Unit = {
            decrementClick(this, basketCount)
        }

        override val id: String = Data::class.simpleName.orEmpty()

        override val type: Int = R.layout.item_product_details_isg_analog

        /**
         * Returns the same instance because this item keeps no favorite state.
         */
        override fun applyFavorites(productsFavorite: List<String>): BaseProductData {
            return this
        }

        override fun applyNotifications(notifyItems: List<NotifyProduct>): BaseProductData {
            return this
        }

        override fun applyBasketCounts(basketCountItems: List<BasketCount>): BaseProductData {
            // Matches on both xmlId and the event info's price type. With no match the count
            // becomes 0, so an item removed from the basket shows empty.
            val basketCountNullable = basketCountItems.find {
                it.xmlId == this.xmlId && it.priceTypeId == shortProductInfoForEvent.priceTypeId
            }

            // copy runs the constructor again, so the derived flags, the count text and the
            // captured lambdas all reflect the new count.
            return copy(
                basketCount = basketCountNullable?.quantity ?: 0
            )
        }

        override fun hasXmlId(xmlId: String): Boolean {
            return this.xmlId == xmlId
        }

        // Only the displayed fields take part in equality; event callbacks are ignored.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares only the displayed fields. shortProductInfoForEvent and dateExpiredText are
            // also left out, so two items that differ only there are equal.
            if (javaClass != other?.javaClass) return false

            other as Data

            if (name != other.name) return false
            if (xmlId != other.xmlId) return false
            if (imgSrc != other.imgSrc) return false
            if (price != other.price) return false
            if (priceOld != other.priceOld) return false
            if (discount != other.discount) return false
            if (maxQuantity != other.maxQuantity) return false
            if (expirationDay != other.expirationDay) return false
            return basketCount == other.basketCount
        }

        override fun hashCode(): Int {
            // Uses a subset of the fields compared in equals, so equal items always hash the same.
            var result = xmlId.hashCode()
            result = 31 * result + basketCount
            result = 31 * result + name.hashCode()
            result = 31 * result + imgSrc.hashCode()
            return result
        }

    }

}
