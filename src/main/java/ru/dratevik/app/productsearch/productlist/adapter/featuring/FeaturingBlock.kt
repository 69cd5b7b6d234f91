/*
 * Models the featuring row of a product list as an adapter item with two states. Data holds a
 * banner, its title, the horizontal product items and two metric callbacks; Hide shows an empty
 * layout. The three apply methods on Data update product state without mutating anything: each
 * rebuilds every item through FeaturingItem.withGood and returns a copy of the block. The adapter
 * row type is the layout resource id of each state.
 */
package ru.dratevik.app.productsearch.productlist.adapter.featuring

import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.uikit.model.BaseAdapterData

sealed class FeaturingBlock : BaseAdapterData {

    /**
     * Taken from the runtime class name, so every Data instance shares the same id and key, and
     * Hide gets its own; an empty string is used if the class has no simple name.
     */
    override val id: String = this::class.simpleName.orEmpty()

    override val key: String
        get() = id

    data class Data(
        val featuringBanner: BannerData,
        val featuringBannerTitle: String,
        val items: List<FeaturingItem>,
        val featuringBannerShownMetrics: (String) -> Unit,
        val featuringBannerClickMetrics: (String) -> Unit,
    ) : FeaturingBlock(), BaseProductData {

        val layoutRes: Int = R.layout.item_featuring_block

        override fun applyFavorites(productsFavorite: List<String>): BaseProductData {
            // An item is a favorite only when its xmlId is in the list, so an empty list clears
            // the favorite flag on every item.
            val newFeaturingBlockItems = items.map {
                it.withGood(
                    it.item.copy(
                        favorite = productsFavorite.contains(it.item.xmlId)
                    )
                )
            }

            return copy(items = newFeaturingBlockItems)
        }

        override fun applyNotifications(notifyItems: List<NotifyProduct>): BaseProductData {
            val newFeaturingBlockItems = items.map { item ->
                val notify = notifyItems.find { it.xmlId == item.item.xmlId }
                // Uses the first matching notification; items with no match get -1.
                item.withGood(item.item.copy(notify = notify?.notifyId ?: -1))
            }

            return copy(items = newFeaturingBlockItems)
        }

        override fun applyBasketCounts(basketCountItems: List<BasketCount>): BaseProductData {
            val newFeaturingBlockItems = items.map {
                val xmlId = it.item.xmlId
                // The item quantity comes from the first entry with the same xmlId, whatever its
                // price type, and is 0 when there is none.
                val quantity = basketCountItems.find { basketCount -> basketCount.xmlId == xmlId }?.quantity ?: 0
                // Each price gets the quantity of the entry that matches both xmlId and
                // priceTypeId. For example, with only (xmlId X, price type 2, quantity 3) in the
                // basket, X's price type 2 gets 3 and its other prices get 0; a null price list
                // stays null.
                val prices = it.item.prices?.map { priceInSearch ->
                    val quantityForPriceType = basketCountItems.find { basketCount ->
                        basketCount.xmlId == xmlId && basketCount.priceTypeId == priceInSearch.priceTypeId
                    }

                    priceInSearch.copy(quantity = quantityForPriceType?.quantity ?: 0)
                }
                it.withGood(it.item.copy(quantity = quantity, prices = prices))
            }

            return copy(items = newFeaturingBlockItems)
        }

        override fun hasXmlId(xmlId: String): Boolean =
            items.any { it.item.xmlId == xmlId }

        override val type: Int
            get() = layoutRes

        /**
         * The two metric callbacks are left out, so two blocks with equal banner, title and items
         * are equal even when their lambdas differ; hashCode uses the same three fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Matches the exact class only, so no subclass instance is ever equal.
            if (other?.javaClass != Data::class.java) return false

            other as Data

            if (featuringBanner != other.featuringBanner) return false
            if (featuringBannerTitle != other.featuringBannerTitle) return false
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(featuringBanner, featuringBannerTitle, items)
        }
    }

    data object Hide : FeaturingBlock() {

        val layoutRes: Int = R.layout.item_layout_empty

        override val type: Int
            get() = layoutRes
    }
}
