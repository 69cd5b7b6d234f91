package ru.dratevik.app.common.android.framework.location

import ru.dratevik.app.common.android.framework.location.userlocationmanager.settings.locationsettingsfacade.LocationSettingsFacade
import ru.dratevik.app.common.android.lib.service.GetAvailableService

/**
 * Implements LocationSettingsFacade with the available mobile service.
 */
class LocationSettingsFacadeBase(
    override val getAvailableService: GetAvailableService
) : LocationSettingsFacade
