/*
 * Implements OtherEvent by storing the two helpers given to its constructor as read-only
 * properties.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Null is accepted for userSettingsHelper, matching the nullable type in OtherEvent.
 */
class OtherEventBase(
    override val appMetricsHelper: AppMetricaHelper,
    override val userSettingsHelper: UserSettingsHelper?
) :OtherEvent
