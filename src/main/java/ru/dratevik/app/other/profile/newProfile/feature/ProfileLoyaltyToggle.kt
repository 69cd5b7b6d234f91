package ru.dratevik.app.other.profile.newProfile.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class ProfileLoyaltyToggle(base: DeveloperFeatureDataSourceBase) : AbAndFeature {

    override fun defaultEnableType(): AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    /**
     * Only defaultEnableType decides this result, and it is Off, so loyalty in the profile always
     * reports disabled.
     */
    override fun isEnabled(): Boolean = defaultEnableType() == AbAndFeatureEnableType.On

    override fun title(): String = "Программа лояльности в профиле (MKDEV-4103)"

    override fun description(): String = ""

    override fun enableType(): AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    override fun key(): String = "profile_loyalty"

    override fun abTestName(): String? = null
}
