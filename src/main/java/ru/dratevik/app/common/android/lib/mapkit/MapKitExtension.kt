/*
 * Map helpers for fitting placemark bounds and for converting the visible region to a CustomBound.
 */
package ru.dratevik.app.common.android.lib.mapkit

import com.yandex.mapkit.geometry.BoundingBoxHelper
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.VisibleRegion
import ru.dratevik.app.purchase.common.untils.CustomBound

/**
 * Returns null for an empty list. Otherwise it skips placemarks without geometry and unions their
 * boxes pairwise: points (55, 37) and (56, 38) give a box with those two corners.
 */
fun List<PlacemarkMapObject>.unionGeometry(): Geometry? {
    if (isEmpty()) return null

    val geometries = map { it.geometry }
    val boxes = geometries
        .filterNotNull()
        .map { point -> BoundingBoxHelper.getBounds(point) }
    val bigBoxes = boxes.reduce { acc, boundingBox -> BoundingBoxHelper.getBounds(acc, boundingBox) }
    return Geometry.fromBoundingBox(bigBoxes)
}

/**
 * Arguments go in the order bottom-left latitude, bottom-left longitude, top-right latitude,
 * top-right longitude.
 */
fun VisibleRegion.toCustomBound() = CustomBound(bottomLeft.latitude, bottomLeft.longitude,
    topRight.latitude, topRight.longitude)
