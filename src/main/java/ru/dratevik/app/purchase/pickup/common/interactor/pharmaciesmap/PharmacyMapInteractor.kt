package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap

import ru.dratevik.app.purchase.common.untils.CustomBound

/**
 * Loads the map pins and clusters of the cart pharmacies inside a camera bound.
 */
interface PharmacyMapInteractor {
    suspend fun loadMapPoints(
        customBound: CustomBound,
        zoomFloat: Int,
        filterList: List<String>,
    ): List<MapPointsData>
}
