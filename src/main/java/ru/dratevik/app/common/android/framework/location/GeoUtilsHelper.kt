/*
 * Contract for reading the last known device coordinates, or null.
 */
package ru.dratevik.app.common.android.framework.location

@Deprecated("")
interface GeoUtilsHelper {
    fun getLastKnownCoordinates(): Coordinates?
}
