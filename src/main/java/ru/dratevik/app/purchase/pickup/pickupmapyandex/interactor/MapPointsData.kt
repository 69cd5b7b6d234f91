/*
 * Models the two kinds of map points given to the map kit: single pharmacy pins and clusters. Both
 * keep their coordinates as strings and expose them through the PinData title and subtitle. Both
 * keep the selected state in isFavorite. Selecting a point returns a copy and does not change the
 * point it is called on.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor

import ru.dratevik.app.common.android.lib.mapkit.PinData

sealed class MapPointsData : PinData {
    data class PinPharmacy internal constructor(
        val latitude: String,
        val longitude: String,
        val availableCount: Int,
        val allCount: Int,
        val isDratevik: Boolean,
        var isFavorite: Boolean = false,
        val isDoublePoints: Boolean,
        override val id: String = "",
    ) : MapPointsData() {
        override val title: String
            get() = latitude
        override val subtitle: String
            get() = longitude
        /**
         * Visibility follows isFavorite, so a pin counts as visible only while it is selected.
         */
        override val isVisible: Boolean
            get() = isFavorite

        /**
         * Joins the fields with no separator. For example, available 3, all 5, not favorite,
         * dratevik, single point gives "35falsetruefalse".
         */
        fun stateKey() =
            "${availableCount}${allCount}${isFavorite}$isDratevik$isDoublePoints"

        fun withFavorite(value: Boolean): PinData {
            return copyWithFavorite(this, value)
        }

        /**
         * Selection maps onto the favorite flag. For example, withSelected(true) returns a copy
         * whose isFavorite is true, and this instance keeps its old value.
         */
        override fun withSelected(isSelect: Boolean): PinData = withFavorite(isSelect)

        companion object {
            fun copyWithFavorite(
                data: PinPharmacy,
                isFavorite: Boolean
            ): PinPharmacy {
                return data.copy(isFavorite = isFavorite)
            }
        }
    }

    /**
     * Unlike PinPharmacy, a cluster has no default id, and count holds the number of points it
     * groups.
     */
    data class ClusterMap internal constructor(
        val count: Int,
        val latitude: String,
        val longitude: String,
        override val id: String,
        val isFavorite: Boolean
    ) : MapPointsData() {
        override val title: String
            get() = latitude
        override val subtitle: String
            get() = longitude
        override val isVisible: Boolean
            get() = isFavorite

        fun withFavorite(value: Boolean): PinData {
            return copy(isFavorite = value)
        }

        override fun withSelected(isSelect: Boolean): PinData = withFavorite(isSelect)
    }
}
