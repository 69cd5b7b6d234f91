/*
 * Holds the result of one cart pharmacies load: map points, list entries, filter toggles and a
 * total count.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies

import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData

data class CartPharmacies(
    val mapPoints: List<MapPointsData>,
    val pharmacies: List<CartPharmacy>,
    val filtersPharmacyPickupTotal: FiltersPharmacyPickupTotal,
    val totalCount: Int,
)
