/*
 * Picks the nearest pin by distanceTo and reflects it through the user location, so the user sits
 * at the centre of the returned bound.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.findcameraposition

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.purchase.common.untils.CustomBound
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData

/**
 * Builds a camera bound around the user location that includes the nearest pharmacy,
 * preferring Dratevik pharmacies when there are any. The bound is mirrored around the user.
 */
fun List<MapPointsData>.findBound(userLocation: Coordinates): CustomBound {
    val pins = filterIsInstance<MapPointsData.PinPharmacy>()
    // If at least one pin is a Dratevik pharmacy, only those pins are searched. Otherwise every
    // pin is a candidate.
    val partitionPair = if (pins.any { it.isDratevik }) {
        pins.filter { it.isDratevik }
    } else {
        pins
    }

    val fromUserLocation = partitionPair.map {
        val distance = userLocation.distanceTo(Coordinates(it.latitude.toDouble(), it.longitude.toDouble()))
        it to distance
    }
    // The smallest distance wins. An empty candidate list makes first() throw
    // NoSuchElementException.
    val nearBy = fromUserLocation.sortedBy { (_, distance) -> distance }.first().first
    val nearByLatitude = nearBy.latitude.toDouble()
    val nearByLongitude = nearBy.longitude.toDouble()
    // Mirror point: with a user latitude of 55.0 and a nearest latitude of 55.2, this gives 54.8.
    // latitudeA then becomes 54.8 and latitudeB becomes 55.2. A is the lower corner and B the
    // upper one. When both values are equal, that axis has zero span.
    val maxLatitude =
        userLocation.latitude - nearByLatitude + userLocation.latitude
    val maxLongitude =
        userLocation.longitude - nearByLongitude + userLocation.longitude
    return CustomBound(
        latitudeA = if (nearByLatitude < userLocation.latitude) {
            nearByLatitude
        } else {
            maxLatitude
        },
        longitudeA = if (nearByLongitude < userLocation.longitude) {
            nearByLongitude
        } else {
            maxLongitude
        },
        latitudeB = if (nearByLatitude > userLocation.latitude) {
            nearByLatitude
        } else {
            maxLatitude
        },
        longitudeB = if (nearByLongitude > userLocation.longitude) {
            nearByLongitude
        } else {
            maxLongitude
        },
    )
}
