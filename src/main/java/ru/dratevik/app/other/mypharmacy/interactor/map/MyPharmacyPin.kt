/*
 * A map pin is either a single pharmacy with a favorite flag or a cluster carrying a count.
 */
package ru.dratevik.app.other.mypharmacy.interactor.map

sealed class MyPharmacyPin {

    data class MyMapItemPin(
        val id: String,
        val lat: Double,
        val long: Double,
        val isFavorite: Boolean
    ) : MyPharmacyPin()

    data class MyMapClusterPin(
        val id: String,
        val lat: Double,
        val long: Double,
        val count: Int
    ) : MyPharmacyPin()
}
