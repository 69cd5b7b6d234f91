/*
 * Reads the device's last known position from Android's LocationManager, but only when fine
 * location permission is granted, and converts it to Coordinates. The network provider is tried
 * first, and the GPS provider only when the network provider gives nothing. Without permission or
 * any cached fix, null is returned.
 */
package ru.dratevik.app.common.android.framework.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * Класс с вспомогательными методами для получения геолокации
 */
class GeoUtilsHelperBase(
    private val context: Context
) : GeoUtilsHelper {

    /**
     * The suppressed lint warning relies on the explicit permission check below.
     */
    @SuppressLint("MissingPermission")
    override fun getLastKnownCoordinates(): Coordinates? =
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                Coordinates(
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            }
                ?: lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                    Coordinates(
                        latitude = it.latitude,
                        longitude = it.longitude
                    )
                }
        } else null

}
