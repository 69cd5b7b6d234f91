/*
 * Takes the user from having no location access to having coordinates, through an optional
 * explanation dialog, the system permission prompt, the app's settings page and a prompt to turn
 * GPS on. invoke returns at once when permission is held and the GPS provider is on. Otherwise
 * control runs through showGeoPermissionDialog and onDefineLocation, then requestGeoPermission or
 * openSettingLocation. The stored "PERMISSION_DENIED" flag chooses between the system prompt and
 * the settings page. Every success ends in StatusLocation.EnableLocation built from
 * UserLocationManagerBase.getLocation, and its coordinates may be null.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay
import ru.dratevik.app.common.android.framework.location.userlocationmanager.dialog.DialogEnableLocation
import ru.dratevik.app.common.android.framework.location.userlocationmanager.dialog.DialogGeoPermission
import ru.dratevik.app.common.android.framework.location.userlocationmanager.request.RequestActivityResult
import ru.dratevik.app.common.android.framework.permission.AvailabilityCheckUserLocation
import ru.dratevik.app.common.android.framework.permission.AvailabilityCheckUserLocationBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Needs the Base implementations of the location manager, availability check and user-settings
 * helper, because each is cast where it is used and any other type throws ClassCastException.
 */
class EnableLocationFacadeBase(
    registry: ActivityResultRegistry,
    private val dialogEnableLocation: DialogEnableLocation,
    private val dialogGeoPermission: DialogGeoPermission,
    private val userLocationManager: UserLocationManager,
    private val userSettingsHelper: IUserSettingsHelper,
    private val availabilityCheck: AvailabilityCheckUserLocation,
) : EnableLocationFacade {

    /**
     * Exposed through the interface so callers can set enabled to false and skip the explanation
     * dialog.
     */
    override val settings = EnableLocationSettings()

    /**
     * Fine and coarse location are asked for in one request, and granting either counts as
     * acceptance.
     */
    private val geoPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Each launcher is registered under its own key so the registry keeps their results apart.
     * settingsLauncher opens the app details screen, and geoPermissionLauncher runs the system
     * permission prompt.
     */
    private val settingsLauncher =
            RequestActivityResult(
                    registry = registry,
                    contract = StartActivityForResult(),
                    key = "mLauncherSettingsPermission"
            )

    private val geoPermissionLauncher =
            RequestActivityResult(
                    registry = registry,
                    contract = RequestMultiplePermissions(),
                    key = "geoPermissionsLauncher"
            )

    /**
     * Both checks must pass to return at once, so a held permission with GPS off still goes
     * through the dialog path.
     */
    override suspend operator fun invoke(context: FragmentActivity): StatusLocation {
        return when {
            (availabilityCheck as AvailabilityCheckUserLocationBase).hasLocationPermission() &&
                    (availabilityCheck.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                            .isProviderEnabled(LocationManager.GPS_PROVIDER) -> {
                StatusLocation.EnableLocation((userLocationManager as UserLocationManagerBase).getLocation())
            }
            else -> {
                showGeoPermissionDialog(context)
            }
        }

    }

    suspend fun showGeoPermissionDialog(context: Activity): StatusLocation {
        // With the dialog disabled the answer counts as yes, and the flow goes straight to the
        // permission and GPS checks.
        val accepted = if (settings.enabled) dialogGeoPermission.showGeoPermissionDialog(context) else true
        return when (accepted) {
            true -> {
                onDefineLocation(context)
            }
            false -> {
                StatusLocation.NotEnableLocation
            }
        }
    }

    /**
     * Permission is checked before GPS, so a user lacking both sees the permission request first
     * and the GPS prompt only after granting.
     */
    private suspend fun onDefineLocation(context: Activity): StatusLocation = when {
        !(availabilityCheck as AvailabilityCheckUserLocationBase).hasLocationPermission() -> {
            requestGeoPermission(context)
        }
        !(availabilityCheck.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER) -> {
            openSettingLocation(context)
        }
        else -> StatusLocation.EnableLocation((userLocationManager as UserLocationManagerBase).getLocation())
    }


    private suspend fun openSettingLocation(context: Activity): StatusLocation {
        dialogEnableLocation.showEnable(context)
        // The fixed 2000 ms pause gives the user time to switch GPS on. The provider is checked
        // once afterwards, and if it is still off the result is NotEnableLocation.
        delay(2000)
        return when (((availabilityCheck as AvailabilityCheckUserLocationBase).context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            true -> {
                StatusLocation.EnableLocation((userLocationManager as UserLocationManagerBase).getLocation())
            }
            false -> {
                StatusLocation.NotEnableLocation
            }
        }
    }


    /**
     * A false flag lets the system prompt be shown. A true flag sends the user to the app settings
     * page instead, because openSettingPermission stores true when a settings visit still leaves
     * permission missing.
     */
    private suspend fun requestGeoPermission(context: Activity): StatusLocation =
            when ((userSettingsHelper as UserSettingsHelper).sharedPref.getBoolean("PERMISSION_DENIED")) {
                false -> {

                    val geoPermissionResult = geoPermissionLauncher.requestResult(geoPermissions)

                    // Example: fine denied and coarse granted gives true. A missing key never
                    // equals true, so an empty result map gives false.
                    val permissionAccepted = (geoPermissionResult[Manifest.permission.ACCESS_FINE_LOCATION] == true)
                            || (geoPermissionResult[Manifest.permission.ACCESS_COARSE_LOCATION] == true)

                    when (permissionAccepted) {
                        true -> {

                            when (((availabilityCheck as AvailabilityCheckUserLocationBase).context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                true -> {
                                    StatusLocation.EnableLocation((userLocationManager as UserLocationManagerBase).getLocation())
                                }
                                // If permission is granted but GPS is off, the flow falls through
                                // to the same enable prompt and delay used by onDefineLocation.
                                false -> openSettingLocation(context)
                            }

                        }
                        false -> StatusLocation.NotEnableLocation
                    }
                }
                true -> {
                    when (openSettingPermission(context)) {
                        true -> {
                            // Coordinates are read as soon as permission is held after the
                            // settings visit.
                            StatusLocation.EnableLocation((userLocationManager as UserLocationManagerBase).getLocation())
                        }
                        false -> StatusLocation.NotEnableLocation
                    }
                }
            }


    private suspend fun openSettingPermission(context: Activity): Boolean {

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            this.data = Uri.fromParts("package", context.packageName, null)
        }

        val permissionRequest = settingsLauncher.requestResult(intent)

        // Both result codes set the flag to the current permission state. Granting permission in
        // settings therefore clears it, and the next run uses the system prompt again. Other codes
        // leave the flag unchanged.
        when (permissionRequest.resultCode) {
            Activity.RESULT_OK, Activity.RESULT_CANCELED -> {
                ((userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
                        .putBoolean2("PERMISSION_DENIED", !(availabilityCheck as AvailabilityCheckUserLocationBase).hasLocationPermission())
            }
        }

        // The return value is the live permission state, not the result code.
        return (availabilityCheck as AvailabilityCheckUserLocationBase).hasLocationPermission()

    }
}
