package ru.dratevik.app.catalog.catalog.event

import ru.dratevik.app.catalog.catalog.CatalogViewModelEvent
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * Holds the helper and settings that CatalogViewModelEvent declares.
 */
class CatalogViewModelEventBase(
    override val appMetricaHelper: AppMetricaHelper,
    override val userSettings: IUserSettingsHelper
) : CatalogViewModelEvent
