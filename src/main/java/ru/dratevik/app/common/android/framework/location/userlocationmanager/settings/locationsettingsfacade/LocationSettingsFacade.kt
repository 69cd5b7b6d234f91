/*
 * Declares a settings facade that exposes only a GetAvailableService instance.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager.settings.locationsettingsfacade

import ru.dratevik.app.common.android.lib.service.GetAvailableService

interface LocationSettingsFacade {
    val getAvailableService: GetAvailableService
}
