/*
 * Checks the device location settings through the settings facade's provider and suspends the
 * caller until an outcome arrives. The launcher registered at construction forwards each activity
 * result to resultCallback, which showEnable sets for one request and clears before resuming.
 * Settings failures go to ResolvableFailureListener along with the launcher. Every resumed value
 * comes from availabilityCheck.hasLocationPermission(), not from the activity result.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager.dialog

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.dratevik.app.common.android.framework.location.ResolvableFailureListener
import ru.dratevik.app.common.android.framework.location.userlocationmanager.settings.locationsettingsfacade.LocationSettingsFacade
import ru.dratevik.app.common.android.framework.permission.AvailabilityCheckUserLocation
import ru.dratevik.app.common.android.lib.service.ServiceType

class DialogEnableLocation(
    registry: ActivityResultRegistry,
    val settingsFacade: LocationSettingsFacade,
    val availabilityCheck: AvailabilityCheckUserLocation
) {

    // Единый обработчик результата
    var resultCallback: ((ActivityResult) -> Unit)? = null

    /**
     * Registered once per instance under the fixed key "enable_location". The callback reads
     * resultCallback when the result arrives, so a result with no pending request is dropped.
     */
    private val settingsLauncher = registry.register(
        key = "enable_location",
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        callback = { result ->
            resultCallback?.invoke(result)
        }
    )

    /**
     * Returns the permission check, not whether the settings changed.
     */
    suspend fun showEnable(
        context: Context
    ) : Boolean {
        // Если диалог уже показан — возвращаем текущее состояние
        if (resultCallback != null) {
            return availabilityCheck.hasLocationPermission()
        }

        // suspendCoroutine is not cancellable, so the caller waits for one of the resume paths
        // below. Each path nulls resultCallback before resuming.
        return suspendCoroutine { continuation ->
            // Регистрируем ожидание результата
            resultCallback = { result ->
                // Приложение вернулось после диалога
                resultCallback = null
                continuation.resume(availabilityCheck.hasLocationPermission())
            }

            // Given to the failure listener; routes a result through the pending callback, which
            // resumes the caller, then clears the field.
            val onUseLocation: (ActivityResult) -> Unit = { result ->
                resultCallback?.invoke(result)
                resultCallback = null
            }

            val onAlreadyEnabled = {
                resultCallback = null
                continuation.resume(availabilityCheck.hasLocationPermission())
            }

            when (settingsFacade.getAvailableService.serviceType) {
                ServiceType.Gms -> {
                    // The 5000 ms interval only describes what the settings check must satisfy; no
                    // location updates are requested here.
                    val locationRequest = com.google.android.gms.location.LocationRequest()
                        .setInterval(5000)

                    val builder = com.google.android.gms.location.LocationSettingsRequest
                        .Builder().addLocationRequest(locationRequest)

                    val builderClient = com.google.android.gms.location.LocationServices.getSettingsClient(context)
                        .checkLocationSettings(builder.build())

                    // The settings already satisfy the request, so the caller resumes without any
                    // screen.
                    builderClient.addOnSuccessListener {
                        onAlreadyEnabled()
                    }

                    builderClient.addOnFailureListener(
                        ResolvableFailureListener(settingsLauncher, onUseLocation, 0)
                    )
                }

                ServiceType.Hms -> {
                    val locationRequest = LocationRequest()
                        .setInterval(5000)

                    val builder = LocationSettingsRequest
                        .Builder().addLocationRequest(locationRequest)

                    val builderClient =
                        LocationServices.getSettingsClient(context)
                            .checkLocationSettings(
                                builder.build()
                            )

                    builderClient.addOnFailureListener(
                        ResolvableFailureListener(settingsLauncher, onUseLocation, 1)
                    )
                }

                // With no location service, the caller resumes at once with the current permission
                // state.
                ServiceType.NotAvailable -> onAlreadyEnabled()
            }
        }
    }

}
