package ru.dratevik.app.catalog.promolist

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Exposes the analytics helper, an optional settings helper and the parameters sent with events.
 */
interface PromosListViewModelEvent {
    val appMetricaHelper: AppMetricaHelper

    val userSettingsHelper: UserSettingsHelper?

    val sourceParams: HashMap<String, String>
}
