package ru.dratevik.app.other.region

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registered by the region screen while location is off: once a location provider is on again,
 * the screen's action runs.
 */
@AndroidEntryPoint
class GeoProviderReceiver(
    private val onLocationEnabled: () -> Any?
) : Hilt_GeoProviderReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != LocationManager.PROVIDERS_CHANGED_ACTION) return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            onLocationEnabled()
        }
    }
}
