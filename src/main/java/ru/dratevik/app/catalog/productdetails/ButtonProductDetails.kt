/*
 * Models the product details basket button as a sealed set of states. Each state overrides
 * visibility, colours, icons, title, line limit and quantity limit on top of defaults of white
 * text on orange with the add-to-basket title. NotVisible only hides the button.
 * ProductNotAvailable shows orange text on white with a subscribe title. ProductAvailable drives
 * the quantity stepper from the basket count and the maximum quantity.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.R

sealed class ButtonProductDetails {

    open val isVisible: Boolean = true

    open val basketCount: Int
        get() = 0

    open val backgroundColor: Int = R.color.orange

    open val textColor: Int = R.color.white

    open val minusIcon: Int = R.drawable.ic_basket_minus_home

    open val plusIcon: Int = R.drawable.ic_basket_plus_home

    open val quantityLimit: Int = 0

    open val maxLines: Int = 0

    open val titleRes: Int = R.string.add_to_basket

    open val isQuantityAdjustable: Boolean = false

    data object NotVisible : ButtonProductDetails() {
        override val isVisible: Boolean
            get() = false
    }

    data class ProductNotAvailable(val notifyId: Int) : ButtonProductDetails() {

        /**
         * A notifyId of -1 selects the plain watched title, and any other value selects the
         * "watched on" title.
         */
        val hasNotifyId = notifyId != -1

        override val titleRes: Int =
            if (hasNotifyId) R.string.subscribe_button_watched_on else R.string.subscribe_button_watched

        override val backgroundColor: Int = R.color.white

        override val textColor: Int = R.color.orange

        override val maxLines: Int = 3
    }

    data class ProductAvailable(
        override val basketCount: Int,
        val maxQuantity: Int,
    ) : ButtonProductDetails() {

        val isAvailable = true

        // The basket never holds more than 999 items of one product
        private val cappedMaxQuantity: Int = maxQuantity.coerceAtMost(999)

        private val hasItems: Boolean = basketCount > 0

        /**
         * A count of 1 or less shows the delete icon instead of the minus icon.
         */
        override val minusIcon = if (basketCount > 1) {
            R.drawable.ic_basket_minus_home
        } else {
            R.drawable.ic_basket_item_delete_home
        }

        /**
         * For example, maxQuantity 2000 is capped to 999, so a count of 999 shows the max-quantity
         * plus icon. A count of 5 with maxQuantity 5 shows the same icon.
         */
        override val plusIcon = if (basketCount < cappedMaxQuantity) {
            R.drawable.ic_basket_plus_home
        } else {
            R.drawable.ic_basket_plus_home_max_quantity
        }

        override val quantityLimit: Int = cappedMaxQuantity

        override val isVisible = isAvailable

        /**
         * The stepper can be adjusted only once the basket holds at least one item.
         */
        override val isQuantityAdjustable = hasItems
    }
}
