/*
 * Loads the configuration for the user's region, applies side effects, and returns it. The region
 * code goes to the remote source, and the result is unwrapped with getOrThrow. The two minimum
 * amounts are then written to shared preferences, and the global CES flag is set. The caller gets
 * a copy of the remote result in which only the banner flag is changed, after it is combined with
 * a stored preference.
 */
package ru.dratevik.app.home.interactor.config

import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.interactor.config.datasource.ConfigRemoteSource
import ru.dratevik.app.purchase.summary.dialog.smilerating.CesFlags

class ConfigurationInfoInteractorBase(
    private val userSettings: IUserSettingsHelper,
    private val configDataSource: ConfigDataSource
) : ConfigurationInfoInteractor {

    override suspend operator fun invoke(): ConfigurationInfo {
        // The data source and the settings must be ConfigRemoteSource and UserSettingsHelper
        // instances, or these casts throw ClassCastException.
        val result = (configDataSource as ConfigRemoteSource)
            .invoke((userSettings as UserSettingsHelper).getRegionCode())
            .getOrThrow()

        // Each minimum gets its own editor, and apply writes it to disk asynchronously.
        val helper = userSettings as UserSettingsHelper
        (helper.sharedPref as SharedPreferencesFacadeBase).sharedPref.edit()
            .putInt("MINIMAL_PHARMACY_AMOUNT", result.minimumAmountForFreePickup).apply()
        (helper.sharedPref as SharedPreferencesFacadeBase).sharedPref.edit()
            .putInt("MINIMAL_DELIVERY_AMOUNT", result.minimumAmountForFreeDelivery).apply()
        // Overwrites the process-wide CesFlags value on every successful load.
        CesFlags.isCesEnabled = result.cesTransitionToStore

        // The banner is shown only if the config enables it and the user has not closed it
        val isEnableFreeDeliveryBanner = result.isEnableFreeDeliveryBanner &&
            !helper.sharedPref.getBoolean("DELIVERY_BANNER")

        // Example: the config enables the banner but DELIVERY_BANNER is stored as true, so the
        // returned copy has the banner disabled.
        return result.copy(isEnableFreeDeliveryBanner = isEnableFreeDeliveryBanner)
    }
}
