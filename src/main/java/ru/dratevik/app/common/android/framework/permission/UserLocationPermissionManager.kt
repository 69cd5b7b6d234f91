/*
 * Declares a graded location-permission query and marks it as deprecated.
 */
package ru.dratevik.app.common.android.framework.permission

@Deprecated(message = "Use AvailabilityCheckUserLocation instead")
interface UserLocationPermissionManager {
    fun getPermissionLevel(): GeoPermissionLevel
}
