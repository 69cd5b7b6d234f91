/*
 * Models the rows of the my-pharmacies list as a sealed set of states: one empty placeholder,
 * loading skeletons keyed by the caller, and loaded pharmacies. Each state exposes a key, and Data
 * also precomputes its icon, its address line and the two actions a row can send.
 */
package ru.dratevik.app.other.mypharmacy.ui.list

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction

sealed interface ListMyPharmaciesItemState {

    val key: String

    data object Empty : ListMyPharmaciesItemState {
        /**
         * Fixed key; a Data key always contains a colon, so it never equals this one.
         */
        override val key: String = Int.MAX_VALUE.toString()
    }

    data class Skeleton(override val key: String) : ListMyPharmaciesItemState

    data class Data(
        val id: String,
        val name: String,
        val isFavorite: Boolean,
        val address: String,
        val distance: String,
        val workTime: String,
        val page: Int,
        val coordinates: Coordinates,
    ) : ListMyPharmaciesItemState {
        val iconRes = when (isFavorite) {
            true -> R.drawable.ic_favorite
            false -> R.drawable.ic_favorit_null
        }
        val addressLine = "$address $distance"
        /**
         * String concatenation, not addition: id "17" on page 2 gives "17:2", so the same pharmacy
         * loaded on two pages gets two distinct keys.
         */
        override val key: String = "$id:$page"
        val openDialogAction = MyPharmaciesAction.OpenPharmacyDialogAction(id)
        val updateFavoriteAction = MyPharmaciesAction.UpdateFavoritePharmacyAction(
            id, name, address, distance, workTime, coordinates
        )
    }
}
