/*
 * Models the rows of the pickup list as a sealed set: real items, skeleton placeholders, a loading
 * row and an empty-search row, each with a key. Item works out its icon, its display text and the
 * actions its row sends when it is built, so the list only reads fields.
 */
package ru.dratevik.app.purchase.pickup.common.screen.list

import androidx.annotation.DrawableRes
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.purchase.pickup.common.PickupAction

sealed interface ListPickupData {

    /**
     * Loading and EmptySearch return fixed keys, so each has the same key wherever it appears.
     */
    val key: String

    data class Item(
        override val key: String,
        val index: Int,
        val id: String,
        val isLastOrder: Boolean,
        val name: String,
        val isFavorite: Boolean,
        val address: String,
        val distance: String,
        val isNotCardPay: Boolean,
        val workTime: String,
        val coordinates: Coordinates,
    ) : ListPickupData {
        @DrawableRes val favoriteIconRes: Int = if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorit_null
        /**
         * Joins the two with a space, e.g. "Main St 5" and "300 m" give "Main St 5 300 m"; an
         * empty distance leaves a trailing space.
         */
        val fullName: String = "$address $distance"
        /**
         * The dialog opens with isMapOpen false and carries index as the row position.
         */
        val openDialogAction = PickupAction.OpenPharmacyDialogAction(
            id = id,
            isFavorite = isFavorite,
            isMapOpen = false,
            coordinates = coordinates,
            positionInList = index
        )
        val updateFavoriteAction = PickupAction.UpdateFavoriteAction(id, isFavorite)

        /**
         * A blank or whitespace-only work time counts as missing.
         */
        val hasWorkTime = workTime.isNotBlank()

    }

    data class Skeleton(override val key: String) : ListPickupData

    data object Loading : ListPickupData {
        /**
         * Int.MAX_VALUE gives the key "2147483647".
         */
        override val key = Int.MAX_VALUE.toString()
    }

    data object EmptySearch : ListPickupData {
        override val key = KEY
        private const val KEY = "EmptySearchPickupList"
    }
}
