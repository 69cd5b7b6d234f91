package ru.dratevik.app.home.interactor.config

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * Keeps metrics and user settings; the view model reads them when the banner is closed.
 */
class CloseFreeDeliveryBannerInteractorBase(
    val metrics: CloseFreeDeliveryBannerMetrics,
    val userSettings: IUserSettingsHelper
) : CloseFreeDeliveryBannerInteractor {
}
