/*
 * Declares an AbAndFeature toggle identified by the tag profile_favorite_pharmacies, with a
 * display name, an empty description and no link. Both enableType and effectiveType are fixed to
 * Off.
 */
package ru.dratevik.app.other.profile.newProfile.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class ProfileFavoritePharmaciesToggle(base: DeveloperFeatureDataSourceBase) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    /**
     * Recomputed on each read by comparing enableType with On, so while enableType is fixed to Off
     * this yields false.
     */
    override val isEnabled: Boolean get() = enableType == AbAndFeatureEnableType.On

    override val name: String = "Избранные аптеки в профиле (MKDEV-4152)"

    override val description: String = ""

    override val effectiveType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    override val tag: String = "profile_favorite_pharmacies"

    override val link: String? = null
}
