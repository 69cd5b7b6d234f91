/*
 * Holds the feature flag, data source and user settings that the caching use case reads directly.
 */
package ru.dratevik.app.common.interactor.promobanner

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class GetBannerTripwireImpl(
    val feature: BannerTripwireFeature,
    val bannerTripwireDataSource: BannerTripwireDataSource,
    val userSettings: IUserSettingsHelper
)
