/*
 * Carries the inputs for one pharmacy map query: map corner, zoom, filters, user location, cart
 * and region. xMin and yMin default to 0.0.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor

import ru.dratevik.app.common.android.framework.location.Coordinates

data class RequestCartPharmacyMapService(
    val xMin: Double = 0.0,
    val yMin: Double = 0.0,
    val xMax: Double,
    val yMax: Double,
    val zoom: Int,
    val allCount: Int,
    val searchQuery:String?,
    val filterList: List<String>?,
    val userLocation: Coordinates?,
    val cartId: String,
    val regionCode: String
)
