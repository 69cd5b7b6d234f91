package ru.dratevik.app.catalog.catalog

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * The catalog screen's analytics: the AppMetrica helper and the user settings its events read.
 */
interface CatalogViewModelEvent {
    val appMetricaHelper: AppMetricaHelper
    val userSettings: IUserSettingsHelper
}
