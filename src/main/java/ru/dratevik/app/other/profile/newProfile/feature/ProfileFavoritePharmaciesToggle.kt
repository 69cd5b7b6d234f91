package ru.dratevik.app.other.profile.newProfile.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class ProfileFavoritePharmaciesToggle(base: DeveloperFeatureDataSourceBase) : AbAndFeature {

    override fun defaultEnableType(): AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    /**
     * isEnabled compares only the default, which is Off, so it always returns false; enableType
     * and base do not affect it.
     */
    override fun isEnabled(): Boolean = defaultEnableType() == AbAndFeatureEnableType.On

    override fun title(): String = "Избранные аптеки в профиле (MKDEV-4152)"

    override fun description(): String = ""

    override fun enableType(): AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    override fun key(): String = "profile_favorite_pharmacies"

    override fun abTestName(): String? = null
}
