/*
 * Groups a map camera's centre coordinates, a CustomBound and a zoom level.
 */
package ru.dratevik.app.common.android.framework.location

import ru.dratevik.app.purchase.common.untils.CustomBound

data class MapCameraPosition(
    val coordinates: Coordinates,
    val customBound: CustomBound,
    val zoom: Float,
)
