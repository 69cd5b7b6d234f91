package ru.dratevik.app.home.interactor.config

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * Keeps metrics and user settings but adds nothing beyond the interface.
 */
class CloseFreeDeliveryBannerInteractorBase(
    private val metrics: CloseFreeDeliveryBannerMetrics,
    private val userSettings: IUserSettingsHelper
) : CloseFreeDeliveryBannerInteractor {
}
