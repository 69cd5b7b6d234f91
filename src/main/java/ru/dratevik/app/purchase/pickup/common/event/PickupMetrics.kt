/*
 * Sends the choose_pharmacy_shown event with the user's agent id and region code as parameters.
 */
package ru.dratevik.app.purchase.pickup.common.event

import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class PickupMetrics(
    private val appMetrica: AppMetricaHelper,
    private val userSettings: IUserSettingsHelper,
) {

    suspend fun choosePharmacyShow() {
        // At runtime userSettings must be a UserSettingsHelper, because the agent id is read
        // through that cast; any other implementation throws ClassCastException.
        appMetrica.reportEventWithParams(
            "choose_pharmacy_shown",
            mapOf(
                "user_id" to (userSettings as UserSettingsHelper).getAgentId(),
                "region_code" to userSettings.getRegionCode()
            )
        )
    }
}
