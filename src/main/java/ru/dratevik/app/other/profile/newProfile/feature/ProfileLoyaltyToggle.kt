/*
 * Declares an AbAndFeature toggle identified by the tag profile_loyalty, with a display name, an
 * empty description and no link. Both enableType and effectiveType are fixed to Off.
 */
package ru.dratevik.app.other.profile.newProfile.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class ProfileLoyaltyToggle(base: DeveloperFeatureDataSourceBase) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    /**
     * Recomputed on each read by comparing enableType with On, so while enableType is fixed to Off
     * this yields false.
     */
    override val isEnabled: Boolean get() = enableType == AbAndFeatureEnableType.On

    override val name: String = "Программа лояльности в профиле (MKDEV-4103)"

    override val description: String = ""

    override val effectiveType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    override val tag: String = "profile_loyalty"

    override val link: String? = null
}
