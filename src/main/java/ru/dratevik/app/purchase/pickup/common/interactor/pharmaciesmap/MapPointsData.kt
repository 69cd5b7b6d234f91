/*
 * Models the two kinds of map marker, a single pharmacy pin and a cluster, as PinData. The map
 * layer can show them and toggle selection through withSelected, which returns a copy rather than
 * changing the receiver.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap

import ru.dratevik.app.common.android.lib.mapkit.PinData

sealed class MapPointsData : PinData {

    data class PinPharmacy(
        override val id: String,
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

        /**
         * Builds a visual-state key by appending each field with no separator and without the id;
         * for example, counts 3 and 5 with isFavorite true and every other flag false give
         * "35truefalsefalsefalsefalse".
         */
        fun getKey(): String {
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

        /**
         * title and subtitle pass the raw latitude and longitude strings through to PinData.
         */
        override val title: String
            get() = latitude

        override val subtitle: String
            get() = longitude

        /**
         * Visibility uses isFavorite, while withSelected updates isSelected.
         */
        override val isVisible: Boolean
            get() = isFavorite

        override fun withSelected(isSelect: Boolean): PinData {
            return copy(isSelected = isSelect)
        }
    }

    data class ClusterMap(
        val count: Int,
        val latitude: String,
        val longitude: String,
        override val id: String,
        val isSelected: Boolean,
    ) : MapPointsData() {
        override val title: String
            get() = latitude

        override val subtitle: String
            get() = longitude

        /**
         * A cluster is visible only while selected, so the copy from withSelected(true) is shown
         * and the one from withSelected(false) is hidden.
         */
        override val isVisible: Boolean
            get() = isSelected

        override fun withSelected(isSelect: Boolean): PinData {
            return copy(isSelected = isSelect)
        }
    }
}
