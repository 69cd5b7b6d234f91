/*
 * Converts an Android Location into Coordinates, copying only latitude and longitude.
 */
package ru.dratevik.app.common.android.framework.location

import android.location.Location

fun Location.toCoordinates(): Coordinates = Coordinates(
    latitude = latitude,
    longitude = longitude
)
