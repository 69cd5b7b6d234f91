/*
 * Defines the map points as a sealed family of PinData, one type for clusters and one for single
 * pharmacies. Both types use isFavorite as their visibility flag and as their selection flag. Both
 * return the raw latitude string as title and the raw longitude string as subtitle.
 */
package ru.dratevik.app.other.mypharmacy.ui.map

import ru.dratevik.app.common.android.lib.mapkit.PinData

sealed interface MyPharmacyPoint : PinData {

    data class ClusterMap(
        val count: Int,
        val latitude: String,
        val longitude: String,
        override val id: String,
        val isFavorite: Boolean,
    ) : MyPharmacyPoint {
        /**
         * Visibility follows isFavorite. So withSelected(false) returns a copy that is hidden, and
         * withSelected(true) returns one that is shown.
         */
        override val isVisible get() = isFavorite

        override fun withSelected(isSelected: Boolean): PinData =
            copy(isFavorite = isSelected)

        override val title get() = latitude

        override val subtitle get() = longitude
    }

    data class PinPharmacy(
        val latitude: String,
        val longitude: String,
        val isFavorite: Boolean,
        override val id: String
    ) : MyPharmacyPoint {
        override val isVisible get() = isFavorite

        override fun withSelected(isSelected: Boolean): PinData =
            copy(isFavorite = isSelected)

        override val title get() = latitude

        override val subtitle get() = longitude
    }
}
