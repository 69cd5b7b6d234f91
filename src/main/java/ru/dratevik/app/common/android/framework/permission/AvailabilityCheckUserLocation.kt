/*
 * Declares a yes/no check for location permission.
 */
package ru.dratevik.app.common.android.framework.permission

interface AvailabilityCheckUserLocation {
    fun hasLocationPermission(): Boolean
}
