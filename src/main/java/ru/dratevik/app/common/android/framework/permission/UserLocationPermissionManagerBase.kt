/*
 * Maps the granted location permissions to a GeoPermissionLevel. Fine is checked before coarse, so
 * the highest granted level wins.
 */
package ru.dratevik.app.common.android.framework.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class UserLocationPermissionManagerBase(
    private val context: Context
) : UserLocationPermissionManager {
    override fun getPermissionLevel(): GeoPermissionLevel {
            val permissionFine =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            // FINE is returned even when coarse is also granted.
            if (permissionFine) return GeoPermissionLevel.FINE

            val permissionCoarse =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            if (permissionCoarse) return GeoPermissionLevel.COARSE

            // DENIED is reached only when neither location permission is granted.
            return GeoPermissionLevel.DENIED
        }
}
