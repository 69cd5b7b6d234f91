package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct

import java.util.Objects
import java.util.UUID
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class GridProduct : BaseAdapterData {
    data class Data(
        val goodInSearchLeft: ProductCardSimple,
        val leftDeliveryDates: Pair<Hidable<String>, Hidable<String>>,
        val goodInSearchRight: ProductCardSimple?,
        val rightDeliveryDates: Pair<Hidable<String>, Hidable<String>>,
    ) : GridProduct(), BaseProductData {
        /**
         * The layout resource id doubles as the view type, and it matches the layout registered by
         * GridProductViewHolder's constructor.
         */
        override val type: Int = R.layout.item_product_home_horizontal_grid_two

        /**
         * When there is no right product, the nullable key is concatenated as the text "null", so
         * a left key "a" gives "anull" and a row with a right key "b" gives "ab".
         */
        override val key: String = goodInSearchLeft.key + goodInSearchRight?.key

        /**
         * Overrides the shared GridProduct id, so Data rows report "Data" while Skeleton and Hide
         * report "GridProduct".
         */
        override val id: String = Data::class.simpleName.orEmpty()

        /**
         * A date row counts as visible if either cell has it, and the view holder applies this one
         * flag to both cells; for example, a left top date that is shown plus a right top date
         * that is hidden still gives true.
         */
        val topDatesVisible = leftDeliveryDates.first.isVisible || rightDeliveryDates.first.isVisible
        val bottomDatesVisible = leftDeliveryDates.second.isVisible || rightDeliveryDates.second.isVisible
        val hasRightProduct = goodInSearchRight != null
        /**
         * Products flagged isRx get the silver tint and all others get white.
         */
        val leftBackgroundColor: Int = if (goodInSearchLeft.isRx) {
            R.color.silver
        } else {
            R.color.white
        }
        /**
         * A missing right product falls through to white, because a null isRx is not equal to
         * true.
         */
        val rightBackgroundColor: Int = if (goodInSearchRight?.isRx == true) {
            R.color.silver
        } else {
            R.color.white
        }

        /**
         * Each apply method returns a copy with both products updated and the delivery dates
         * carried over unchanged; a null right product stays null.
         */
        override fun applyFavorites(productsFavorite: List<String>): BaseProductData =
            copy(
                goodInSearchLeft = goodInSearchLeft.applyFavorites(productsFavorite),
                goodInSearchRight = goodInSearchRight?.applyFavorites(productsFavorite)
            )

        override fun applyNotifications(notifyItems: List<NotifyProduct>): BaseProductData =
            copy(
                goodInSearchLeft = goodInSearchLeft.applyNotifications(notifyItems),
                goodInSearchRight = goodInSearchRight?.applyNotifications(notifyItems)
            )

        override fun applyBasketCounts(basketCountItems: List<BasketCount>): BaseProductData =
            copy(
                goodInSearchLeft = goodInSearchLeft.applyBasketCounts(basketCountItems),
                goodInSearchRight = goodInSearchRight?.applyBasketCounts(basketCountItems)
            )

        /**
         * Matches if either product has the id; a missing right product counts as no match.
         */
        override fun hasXmlId(xmlId: String): Boolean =
            goodInSearchLeft.hasXmlId(xmlId) || goodInSearchRight?.hasXmlId(xmlId) == true

        // Only the products take part in equality, delivery dates are ignored.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Data
            if (goodInSearchLeft != other.goodInSearchLeft) return false
            if (goodInSearchRight != other.goodInSearchRight) return false
            return true
        }

        /**
         * The hash uses the same two products as equals, so items that differ only in dates stay
         * equal and hash alike.
         */
        override fun hashCode(): Int = Objects.hash(goodInSearchLeft, goodInSearchRight)
    }

    /**
     * The default key is a fresh random UUID per instance, so two skeletons differ unless a key is
     * passed in.
     */
    data class Skeleton(override val key: String = UUID.randomUUID().toString()) : GridProduct(), BaseSkeleton {
        override val type: Int = R.layout.skeleton_watched_horizontal_grid
    }

    data object Hide : GridProduct() {
        override val type: Int = R.layout.item_layout_empty

        /**
         * A new UUID is generated on every read, so this key is never the same twice, even for the
         * single Hide object.
         */
        override val key: String
            get() = UUID.randomUUID().toString()
    }

    /**
     * Inherited unchanged by Skeleton and Hide.
     */
    override val id: String = GridProduct::class.simpleName.orEmpty()
}
