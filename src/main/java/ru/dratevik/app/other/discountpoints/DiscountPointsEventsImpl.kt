/*
 * Implements the empty events interface and exposes an AppMetrica helper and a nullable
 * user-settings helper as public properties.
 */
package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class DiscountPointsEventsImpl(
        val appMetrica: AppMetricaHelper,
        val userSettingsHelper: UserSettingsHelper?
) : DiscountPointsEvents
