/*
 * Adapts a pharmacy mark to the map's PinData. The title and subtitle carry the raw latitude and
 * longitude text, and one favorite flag serves as both visibility and selection.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy

import ru.dratevik.app.common.android.lib.mapkit.PinData

data class MyPharmacyPinData(
    val isFavorite: Boolean,
    override val id: String,
    val latitude: String,
    val longitude: String,
) : PinData {

    override val title: String get() {
        return latitude
    }

    override val subtitle: String get() {
        return longitude
    }

    override val isVisible: Boolean get() {
        return isFavorite
    }

    /**
     * Because selection writes isFavorite, selecting a pin also makes it visible, and deselecting
     * hides it.
     */
    override fun withSelected(selected: Boolean): PinData {
        return copy(isFavorite = selected)
    }

}
