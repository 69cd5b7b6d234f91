/*
 * Returns the last known coordinates only when the permission manager reports a level other than
 * DENIED, and null otherwise. Both collaborators are cast to their Base types, so other
 * implementations throw ClassCastException.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager

import android.content.Context
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.location.FusedLocationClientFacadeBase
import ru.dratevik.app.common.android.framework.location.userlocationmanager.fusedlocationproviderclient.FusedLocationClientFacade
import ru.dratevik.app.common.android.framework.permission.GeoPermissionLevel
import ru.dratevik.app.common.android.framework.permission.UserLocationPermissionManager
import ru.dratevik.app.common.android.framework.permission.UserLocationPermissionManagerBase

class UserLocationManagerBase(
    context: Context,
    override val fusedLocationClient: FusedLocationClientFacade,
    val permissionsChecker: UserLocationPermissionManager
) : UserLocationManager {

    /**
     * Every level except DENIED reads the client's last location, and that result is returned as
     * it is.
     */
    override suspend fun getLocation(): Coordinates? = when ((permissionsChecker as UserLocationPermissionManagerBase).getPermissionLevel()) {
        GeoPermissionLevel.DENIED -> null
        else -> { (fusedLocationClient as FusedLocationClientFacadeBase).getLastLocation() }
    }
}
