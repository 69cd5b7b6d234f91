/*
 * Reports whether the app holds fine or coarse location permission, checking each through
 * ContextCompat against the given context.
 */
package ru.dratevik.app.common.android.framework.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class AvailabilityCheckUserLocationBase(
    val context: Context
) : AvailabilityCheckUserLocation {

    override fun hasLocationPermission(): Boolean {
        val permissionFine =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // When fine location is granted, the coarse check is skipped.
        if (permissionFine) return true

        val permissionCoarse =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Coarse location alone is enough to return true.
        return permissionCoarse
    }
}
