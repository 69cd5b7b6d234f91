/*
 * Contract for reading the user's coordinates through a fused location client. getLocation
 * suspends and may return null.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.location.userlocationmanager.fusedlocationproviderclient.FusedLocationClientFacade

interface UserLocationManager {
    val fusedLocationClient: FusedLocationClientFacade

    suspend fun getLocation(): Coordinates?
}
