/*
 * Loads pharmacy map data for a point, zoom level, search text and cart items.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor

interface PharmacyMapInteractor {
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double,
        allMapZoom: Int,
        search: String,
        toTransit: List<PharmacyCartRequest>,
    ): Any?
}
