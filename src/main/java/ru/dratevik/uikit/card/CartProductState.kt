/*
 * Describes a cart row as either a skeleton placeholder with a caller-supplied key or a group of
 * products sharing one key. Each product also gets derived display values and prebuilt actions.
 * The Data key comes from the group's first product. Each action is created once when its Product
 * is constructed, so handlers receive a ready object instead of building one on every event.
 */
package ru.dratevik.uikit.card

import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.uikit.badges.BadgeState
import kotlin.math.min

sealed interface CartProductState {

    val key: String

    data class Skeleton(
        override val key: String
    ) : CartProductState

    data class Data(
        val group: ImmutableList<Product>
    ) : CartProductState {

        /**
         * True only for two or more products, so a single-item group reports false.
         */
        val hasMultiple: Boolean = group.size > 1

        /**
         * group.first() throws on an empty list, so Data needs at least one product; the key joins
         * xmlId and priceTypeId as text, e.g. "A1" and 5 give "A15".
         */
        override val key: String = group.first().xmlId + group.first().priceTypeId

        data class Product(
            val badges: ImmutableList<BadgeState>,
            val unavailableMessage: String?,
            val isChecked: Boolean,
            val imageUrl: String,
            val name: String,
            val isFavorite: Boolean,
            val dateExpired: String?,
            val isAvailable: Boolean,
            val countBasket: Int,
            val maxCountBasket: Int,
            val totalPriceOldText: String?,
            val totalPriceOld: Double?,
            val totalSaleText: String?,
            val totalPriceText: String?,
            val totalPrice: Double?,
            val priceText: String,
            val xmlId: String,
            val alias: String,
            val isBundle: Boolean,
            val priceTypeId: Int,
            val isVisibleSkeletonPrice: Boolean,
            val categoryPatch: String?
        ) {
            /**
             * A non-empty unavailableMessage dims the row to 0.3 even when isAvailable is true.
             */
            val alpha: Float = if (isAvailable && unavailableMessage.isNullOrEmpty()) 1f else .3f

            /**
             * Sale styling needs both the old-price text and the sale text, and is hidden for
             * unavailable products whatever the texts say.
             */
            val isSaleVisible: Boolean = totalPriceOldText.isNullOrEmpty().not()
                    && totalSaleText.isNullOrEmpty().not()
                    && isAvailable

            /**
             * The limit is capped at 999: maxCountBasket 1500 with countBasket 999 gives true, and
             * maxCountBasket 3 with countBasket 3 also gives true.
             */
            val isMaxBasketReached: Boolean = countBasket >= min(maxCountBasket, 999)

            @JvmField
            val openProductDetailAction: CartProductAction.OpenProductDetailAction =
                CartProductAction.OpenProductDetailAction(this)

            /**
             * Only the product id is carried here, while the other actions wrap the whole product.
             */
            @JvmField
            val updateFavoriteAction: CartProductAction.UpdateFavoriteAction =
                CartProductAction.UpdateFavoriteAction(xmlId)

            @JvmField
            val decrementBasketAction: CartProductAction.DecrementBasketAction =
                CartProductAction.DecrementBasketAction(this)

            @JvmField
            val deleteBasketAction: CartProductAction.DeleteBasketAction =
                CartProductAction.DeleteBasketAction(this)

            @JvmField
            val incrementBasketAction: CartProductAction.IncrementBasketAction =
                CartProductAction.IncrementBasketAction(this)

            @JvmField
            val updateCheckedAction: CartProductAction.UpdateCheckedAction =
                CartProductAction.UpdateCheckedAction(this)
        }
    }
}
