/*
 * Implements the member-less analytics interface, keeping an AppMetricaHelper and a user-settings
 * helper as public constructor properties.
 */
package ru.dratevik.app.purchase.firststep.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class FirstStepCartAnalyticsImpl(
    val appMetricaHelper: AppMetricaHelper,
    val mUserSettingsHelper: IUserSettingsHelper,
) : FirstStepCartAnalytics {

}
