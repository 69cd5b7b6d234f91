/*
 * Handles activity-result callbacks for a pharmacy map fragment, taking the result as Any and
 * casting it according to a constructor code. Codes 0 and 1 expect an ActivityResult, and if it
 * came back OK or cancelled, they start location tracking when the GPS provider is enabled. Any
 * other code expects a map from permission name to granted flag. That branch restarts location
 * handling for each granted entry and writes PERMISSION_DENIED to shared preferences.
 */
package ru.dratevik.app.common.android.lib.mapkit

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class PermissionResultHandler(
    private val fragment: PharmaciesYandexMapFragmentBase<*>,
    private val callbackType: Int
) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        when (callbackType) {
            0 -> {
                val activityResult = result as ActivityResult
                // A cancelled result counts the same as OK, so GPS is rechecked whenever the user
                // comes back from the launched screen; other result codes do nothing.
                if (activityResult.resultCode == Activity.RESULT_OK ||
                    activityResult.resultCode == Activity.RESULT_CANCELED
                ) {
                    val locationManager =
                        fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Tracking starts only when the GPS provider is on, so a network-only location
                    // setting leaves it off.
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        fragment.startLocationTracking()
                    }
                }
            }
            1 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK ||
                    activityResult.resultCode == Activity.RESULT_CANCELED
                ) {
                    val locationManager =
                        fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        fragment.startLocationTracking()
                    }
                }
            }
            else -> { // permission request result
                // For example, {FINE: false, COARSE: true} runs the granted path once for COARSE
                // and skips FINE because the map holds a true value, which leaves
                // PERMISSION_DENIED false.
                @Suppress("UNCHECKED_CAST")
                val isGranted = result as Map<String, Boolean>
                // A granted entry clears PERMISSION_DENIED; it is set only when no entry is
                // granted. Each granted entry restarts location handling, and an
                // empty map changes nothing.
                isGranted.entries.forEach {
                    if (it.value) {
                        // If two entries are granted, setFragmentActive, requestUserLocation and
                        // the preference write each run twice.
                        fragment.setFragmentActive(true)
                        fragment.requestUserLocation()
                        ((fragment.userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
                            .putBoolean2("PERMISSION_DENIED", false)
                    } else if (!isGranted.containsValue(true)) {
                        ((fragment.userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
                            .putBoolean2("PERMISSION_DENIED", true)
                    }
                }
            }
        }
    }
}
