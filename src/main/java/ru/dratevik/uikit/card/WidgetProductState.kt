/*
 * Models a product card widget as either a placeholder keyed by a caller-supplied string or a
 * loaded product keyed by its xmlId. Data takes the raw product fields in its constructor and
 * derives, once per instance, the flags and action objects a card needs: price and sale
 * visibility, advertising badge text, the basket action and the image height. Because those
 * derived values live in the class body, copy rebuilds them from the new fields, while equals and
 * hashCode compare only the constructor fields.
 */
package ru.dratevik.uikit.card

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.dratevik.uikit.badges.BadgeState
import ru.dratevik.uikit.model.ProductAdvType

sealed interface WidgetProductState {
    /**
     * Skeleton takes the key as given, while Data forwards xmlId, so two Data items with the same
     * xmlId share a key.
     */
    val key: String

    data class Skeleton(
        override val key: String,
    ): WidgetProductState

    data class Data(
        val image: String,
        val badges: ImmutableList<BadgeState>,
        val name: String,
        val isFavorite: Boolean,
        val source: String,
        val xmlId: String,
        val alias: String?,
        val collectionName: String,
        val isBundle: Boolean,
        val priceOld: Double?,
        val priceOldText: String,
        val price: Double?,
        val priceText: String,
        val saleText: String,
        val sale: Double?,
        val isAdvWarning: Boolean,
        val maxCount: Int,
        val count: Int,
        val advType: ProductAdvType?,
        val categoryPath: String?,
        val priceTypeId: Int,
        val url: String,
        val isOrContainsISG: Boolean,
        val isExpiringBadgeDisplayed: Boolean,
    ): WidgetProductState {
        override val key = xmlId

        companion object {
            /**
             * Used as the lower bound for price in hasPriceAndCount, where the Double price is
             * compared with this Int.
             */
            const val ZERO = 0

            init {
                // An empty instance is built once when the class is loaded.
                Data(
                    image = "",
                    badges = persistentListOf(),
                    name = "",
                    isFavorite = false,
                    source = "",
                    xmlId = "",
                    alias = "",
                    collectionName = "",
                    isBundle = false,
                    priceOld = 0.0,
                    priceOldText = "",
                    price = 0.0,
                    priceText = "",
                    saleText = "",
                    sale = 0.0,
                    isAdvWarning = false,
                    maxCount = 1,
                    count = 0,
                    advType = null,
                    categoryPath = null,
                    priceTypeId = 1,
                    url = "",
                    isOrContainsISG = false,
                    isExpiringBadgeDisplayed = false,
                )
            }
        }

        val hasAdvBadge = badges.any { it is BadgeState.AdvBadge }
        val openAction = OpenWidgetProductAction(this)
        val updateFavoriteAction = UpdateFavoriteWidgetProductAction(xmlId, source)
        /**
         * True only when price is non-null and above zero and maxCount is positive. A price of 0.0
         * or null, or a maxCount of 0, gives false.
         */
        val hasPriceAndCount = (price != null && price > ZERO) && maxCount > 0
        /**
         * Needs both texts to be non-empty on top of hasPriceAndCount, so an empty saleText hides
         * the sale even when the price is valid.
         */
        val isSaleVisible = (priceOldText.isNotEmpty() && (saleText.isNotEmpty() && hasPriceAndCount))
        /**
         * A count of 0 or below yields the add action, and a count of 1 or more yields the delete
         * action. The choice is fixed per instance and changes only through a new instance, for
         * example copy(count = 1).
         */
        val basketAction = if(count >= 1) DeleteBasketWidgetProductAction(this) else AddBasketWidgetProductAction(this)

        /**
         * Both values read the first AdvBadge in badges. With no AdvBadge in badges, both are
         * null.
         */
        val advBadgeTop = badges.filterIsInstance<BadgeState.AdvBadge>().firstOrNull()?.name
        val advBadgeBottom = badges.filterIsInstance<BadgeState.AdvBadge>().firstOrNull()?.erId
        val advertisingAction = AdvertisingWidgetProductAction(this)

        val visibleAction = VisibleWidgetProductAction(this)

        val isgViewAction = IsgWidgetProductViewAction(this)

        /**
         * The 90 height is chosen whenever isAdvWarning is set, whatever the badges hold.
         */
        val imageHeight: Int = if (isAdvWarning) 90 else 132
    }
}
