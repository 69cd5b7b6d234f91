/*
 * Decides whether to show the change-region banner. It shows only when a stored setting allows it
 * and device location is unusable. isShow casts its dependencies to their Base implementations, so
 * any other implementation throws ClassCastException.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.needshowbanner

import ru.dratevik.app.common.android.framework.location.FusedLocationClientFacadeBase
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerBase
import ru.dratevik.app.common.android.framework.permission.GeoPermissionLevel
import ru.dratevik.app.common.android.framework.permission.UserLocationPermissionManagerBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class NeedToShowChangeRegionBannerBase(
    val userSettingsHelper: IUserSettingsHelper,
    private val userLocationManager: UserLocationManager
) : NeedToShowChangeRegionBanner {

    override suspend fun isShow(): Boolean {
        // Location is considered unavailable while geo permission is denied
        val locationManager = userLocationManager as UserLocationManagerBase
        // A DENIED level returns false here without querying the location client. Any other level
        // defers to whether the location provider is enabled.
        val hasGeo = if ((locationManager.permissionsChecker as UserLocationPermissionManagerBase)
                .getPermissionLevel() == GeoPermissionLevel.DENIED
        ) {
            false
        } else {
            (locationManager.fusedLocationClient as FusedLocationClientFacadeBase).isLocationProviderEnabled()
        }
        val hasNotGeo = !hasGeo

        val preferencesFacade =
            (userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase
        // A stored false hides the banner regardless of location. A missing key reads as true, so
        // denied permission with no stored value returns true.
        return if (!preferencesFacade.sharedPref
                .getBoolean("SHOW_CHANGE_REGION_BANNER_ON_PHARM_SELECT", true)
        ) false else hasNotGeo
    }
}
