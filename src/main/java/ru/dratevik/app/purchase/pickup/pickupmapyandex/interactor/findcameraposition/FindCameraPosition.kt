/*
 * Builds a camera rectangle centred on the user that just contains the nearest chosen pharmacy pin
 * and its mirror image across the user.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.findcameraposition

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.purchase.common.untils.CustomBound
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.MapPointsData

/**
 * pharmacyPoints must not be empty, or first() throws. Pins with isDratevik set are preferred,
 * and all pins are used only when none have it.
 */
internal fun findCameraBound(
    pharmacyPoints: ArrayList<MapPointsData.PinPharmacy>,
    userLocation: Coordinates
): CustomBound {

    // takeIf turns an empty preferred list into null, so the elvis falls back to all pins.
    val zdravcities = pharmacyPoints.filter {
        it.isDratevik
    }.map {
        it to userLocation.distanceTo(Coordinates(it.latitude.toDouble(), it.longitude.toDouble()))
    }.takeIf {
        it.isNotEmpty()
    } ?: pharmacyPoints.map {
        it to userLocation.distanceTo(Coordinates(it.latitude.toDouble(), it.longitude.toDouble()))
    }

    // minDistance holds the nearest pin itself. sortedBy is stable, so on equal distances the
    // earlier pin wins.
    val minDistance = zdravcities.sortedBy {
        it.second
    }.first().first

    val pharmacyLat = minDistance.latitude.toDouble()
    val pharmacyLng = minDistance.longitude.toDouble()

    // The nearest pharmacy mirrored through the user location
    val mirroredLat = userLocation.latitude - pharmacyLat + userLocation.latitude
    val mirroredLng = userLocation.longitude - pharmacyLng + userLocation.longitude

    // Example: user (55.0, 37.0) and pin (55.2, 36.9) give the mirror (54.8, 37.1), so latitude
    // runs 54.8 to 55.2 and longitude 36.9 to 37.1. A pin on the user's latitude gives zero
    // height.
    val newMinLat = if (pharmacyLat < userLocation.latitude) pharmacyLat else mirroredLat
    val newMinLng = if (pharmacyLng < userLocation.longitude) pharmacyLng else mirroredLng
    val newMaxLat = if (pharmacyLat > userLocation.latitude) pharmacyLat else mirroredLat
    val newMaxLng = if (pharmacyLng > userLocation.longitude) pharmacyLng else mirroredLng

    return CustomBound(
        latitudeA = newMinLat,
        longitudeA = newMinLng,
        latitudeB = newMaxLat,
        longitudeB = newMaxLng,
    )
}
