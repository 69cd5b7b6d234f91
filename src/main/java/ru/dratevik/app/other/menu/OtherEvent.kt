/*
 * Declares the helpers every OtherEvent exposes: an analytics helper that is always present and an
 * optional user-settings helper.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

sealed interface OtherEvent {
    val appMetricsHelper: AppMetricaHelper

    /**
     * Nullable, so callers must handle a missing helper.
     */
    val userSettingsHelper: UserSettingsHelper?
}
