package ru.dratevik.app.catalog.catalog.event

import ru.dratevik.app.catalog.catalog.CatalogViewModelEvent
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * Adds no members; behaviour comes only from what CatalogViewModelEvent provides.
 */
class CatalogViewModelEventBase(
    private val appMetricaHelper: AppMetricaHelper,
    private val userSettings: IUserSettingsHelper
) : CatalogViewModelEvent
