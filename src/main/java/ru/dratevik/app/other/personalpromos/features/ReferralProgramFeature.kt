/*
 * Declares a developer feature toggle with fixed display name and tag strings. The injected data
 * source and remote config are handed to BaseFeature unchanged, and the getters return the same
 * private constants on every access.
 */
package ru.dratevik.app.other.personalpromos.features

import javax.inject.Inject
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.BaseFeature
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class ReferralProgramFeature @Inject constructor(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig
) : BaseFeature(base, config) {

    private val title = "Реферальная программа (MKDEV-3340)"
    private val bannerKey = "referral_program_banner_3340"

    override val name get() = title

    override val tag get() = bannerKey
}
