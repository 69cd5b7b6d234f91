/*
 * Parameters of the cart pharmacy map request: a coordinate box, zoom, checked item count,
 * filters, location, card id and region code.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap

import ru.dratevik.app.common.android.framework.location.Coordinates

data class RequestCartPharmacyMapService(
    val xMin: Double,
    val yMin: Double,
    val xMax: Double,
    val yMax: Double,
    val zoom: Int,
    val allCount: Int,
    val searchQuery: String?,
    val filterList: List<*>?,
    val userLocation: Coordinates?,
    val cartId: String,
    val regionCode: String,
)
