/*
 * Suspend contract for checking the location provider and reading the last or current coordinates;
 * both reads may return null.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager.fusedlocationproviderclient

import ru.dratevik.app.common.android.framework.location.Coordinates

interface FusedLocationClientFacade {
    suspend fun isLocationProviderEnabled(): Boolean

    suspend fun getLastLocation(): Coordinates?

    suspend fun getCurrentLocation(): Coordinates?
}
