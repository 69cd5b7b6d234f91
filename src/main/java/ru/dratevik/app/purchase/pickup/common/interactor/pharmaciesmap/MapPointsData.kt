package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap

import ru.dratevik.app.common.android.lib.mapkit.PinData

/**
 * Both pins expose latitude as PinData title and longitude as subtitle.
 */
sealed class MapPointsData : PinData {

    data class PinPharmacy(
        private val id: String?,
        val latitude: String,
        val longitude: String,
        val isFavorite: Boolean,
        val isNewPin: Boolean = false,
        val availableCount: Int,
        val allCount: Int,
        val isDratevik: Boolean,
        val isDoublePoints: Boolean,
        val isSelected: Boolean = false,
    ) : MapPointsData() {

        fun getKey(): String {
            // The leading "" makes every + a string concatenation rather than Int addition. For
            // example, 3, 5, true, false, false, false, false gives "35truefalsefalsefalsefalse".
            val key = "" +
                    availableCount+
                    allCount+
                    isFavorite+
                    isDratevik+
                    isDoublePoints+
                    isSelected+
                    isNewPin
            return key
        }

        override fun getId(): String? {
            return id
        }

        override fun getTitle(): String {
            return latitude
        }

        override fun getSubtitle(): String {
            return longitude
        }

        /**
         * Visibility and withSelected both use isFavorite, so isVisible reflects the last
         * withSelected call while isSelected stays unchanged.
         */
        override fun isVisible(): Boolean {
            return isFavorite
        }

        override fun withSelected(isSelected: Boolean): PinData {
            return copy(isFavorite = isSelected)
        }
    }

    data class ClusterMap(
        val count: Int,
        val latitude: String,
        val longitude: String,
        private val id: String,
        val isFavorite: Boolean,
    ) : MapPointsData() {
        override fun getId(): String? {
            return id
        }

        override fun getTitle(): String {
            return latitude
        }

        override fun getSubtitle(): String {
            return longitude
        }

        override fun isVisible(): Boolean {
            return isFavorite
        }

        override fun withSelected(isSelected: Boolean): PinData {
            return copy(isFavorite = isSelected)
        }
    }
}
