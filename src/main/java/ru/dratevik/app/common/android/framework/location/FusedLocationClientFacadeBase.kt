/*
 * Routes location queries to either the Huawei (HMS) or Google (GMS) fused location client,
 * choosing between them once from the service type reported by GetAvailableService. Both clients
 * are held as Lazy and resolved only inside the branch methods, so a query resolves only the
 * client matching the stored service type. The last-location and current-location queries catch
 * any exception, log it through Timber and return null. A NotAvailable service is turned into a
 * thrown exception that lands in the same catch. The provider-availability check has no catch, and
 * the two watching flows keep a callback registered on the main looper until their collector
 * closes.
 */
package ru.dratevik.app.common.android.framework.location

import android.os.Looper
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import dagger.Lazy
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import ru.dratevik.app.common.android.framework.location.userlocationmanager.fusedlocationproviderclient.FusedLocationClientFacade
import ru.dratevik.app.common.android.lib.service.GetAvailableService
import ru.dratevik.app.common.android.lib.service.ServiceType
import timber.log.Timber

internal class FusedLocationClientFacadeBase(
    private val hmsFusedLocationClient: Lazy<com.huawei.hms.location.FusedLocationProviderClient>,
    private val gmsFusedLocationClient: Lazy<FusedLocationProviderClient>,
    getAvailableService: GetAvailableService
) : FusedLocationClientFacade {

    /**
     * Read once at construction, so every later call goes to the same provider even if service
     * availability changes afterwards.
     */
    private val serviceType = getAvailableService.serviceType

    /**
     * Exceptions from the awaited availability task are not caught here and reach the caller,
     * unlike the two location getters below.
     */
    override suspend fun isLocationProviderEnabled(): Boolean {
        return when (serviceType) {
            ServiceType.Hms -> getHmsLocationProviderAvailable()
            ServiceType.Gms -> getGmsLocationProviderAvailable()
            ServiceType.NotAvailable -> false
        }
    }

    override suspend fun getLastLocation(): Coordinates? {
        return try {
            when (serviceType) {
                ServiceType.Hms -> { getHmsLastLocation() }
                ServiceType.Gms -> { getGmsLastLocation() }
                // Throwing instead of returning null directly sends this case through the shared
                // catch, so it is logged like a provider failure.
                ServiceType.NotAvailable ->
                    throw Exception("Not available service in getLastLocation")
            }
        }
        catch (exc: Exception) {
            Timber.e(exc, this::class.java.name)
            null
        }
    }

    override suspend fun getCurrentLocation(): Coordinates? {
        return try {
            when (serviceType) {
                ServiceType.Hms -> { getHmsCurrentLocation() }
                ServiceType.Gms -> { getGmsCurrentLocation() }
                ServiceType.NotAvailable ->
                    throw Exception("Not available service in getCurrentLocation")
            }
        }
        catch (exc: Exception) {
            Timber.e(exc, this::class.java.name)
            null
        }
    }

    private suspend fun getGmsCurrentLocation(): Coordinates {

        // Uses a request built with default settings and no cancellation token, then converts the
        // task result once it completes.
        return gmsFusedLocationClient.get()
            .getCurrentLocation(CurrentLocationRequest.Builder().build(), null)
            .await()
            .toCoordinates()
    }

    private suspend fun getGmsLastLocation(): Coordinates {
        return gmsFusedLocationClient.get()
            .lastLocation
            .await()
            .toCoordinates()
    }

    private suspend fun getGmsLocationProviderAvailable(): Boolean {
        return gmsFusedLocationClient.get()
            .locationAvailability
            .await()
            .isLocationAvailable
    }

    /**
     * Each collection registers its own callback; results without a last location are skipped, and
     * trySend returns a failure rather than suspending, so an update that cannot be buffered is
     * not delivered.
     */
    private fun getGmsWatchingForLocationUpdates(): Flow<Coordinates> = callbackFlow {
        val callback = object : com.google.android.gms.location.LocationCallback() {
            override fun onLocationResult(result: com.google.android.gms.location.LocationResult) {
                result.lastLocation?.let { trySend(it.toCoordinates()) }
            }
        }
        gmsFusedLocationClient.get()
            .requestLocationUpdates(
                com.google.android.gms.location.LocationRequest.create(),
                callback,
                Looper.getMainLooper()
            )
        // Suspends until the collector cancels or the channel closes, then unregisters the
        // callback so updates stop.
        awaitClose { gmsFusedLocationClient.get().removeLocationUpdates(callback) }
    }

    private suspend fun getHmsCurrentLocation(): Coordinates? {
        // Requests location updates before reading the last known location.
        hmsFusedLocationClient.get()
            .requestLocationUpdates(
                LocationRequest(),
                LocationCallback(),
                Looper.getMainLooper()
            )
            .await()

        // A null result, meaning HMS has no location to report, passes through as null instead of
        // reaching toCoordinates.
        return hmsFusedLocationClient.get()
            .lastLocation
            .await()
            ?.toCoordinates()
    }

    private suspend fun getHmsLastLocation(): Coordinates? {
        return hmsFusedLocationClient.get()
            .lastLocation
            .await()
            ?.toCoordinates()
    }

    private suspend fun getHmsLocationProviderAvailable(): Boolean {
        return hmsFusedLocationClient.get()
            .locationAvailability
            .await()
            .isLocationAvailable
    }

    private fun getHmsWatchingForLocationUpdates(): Flow<Coordinates> = callbackFlow {
        val callback = object : LocationCallback() {
            // The HMS callback parameter is nullable, so both a null result and a null last
            // location are skipped.
            override fun onLocationResult(result: LocationResult?) {
                result?.lastLocation?.let { trySend(it.toCoordinates()) }
            }
        }
        hmsFusedLocationClient.get()
            .requestLocationUpdates(
                LocationRequest(),
                callback,
                Looper.getMainLooper()
            )
        // Same teardown as the GMS flow: removing the callback on close stops location updates
        // once collection ends.
        awaitClose { hmsFusedLocationClient.get().removeLocationUpdates(callback) }
    }

}
