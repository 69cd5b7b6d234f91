/*
 * Declares an AbAndFeature toggle identified by the tag profile_addresses, with a display name and
 * an empty description. Both enableType and effectiveType are fixed to Off.
 */
package ru.dratevik.app.other.profile.newProfile.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class ProfileAddressesToggle(base: DeveloperFeatureDataSourceBase) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    /**
     * Recomputed on each read by comparing enableType with On, so while enableType is fixed to Off
     * this yields false.
     */
    override val isEnabled: Boolean get() = enableType == AbAndFeatureEnableType.On

    override val name: String = "Адреса доставки в профиле (MKDEV-4153)"

    override val description: String = ""

    override val effectiveType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    override val tag: String = "profile_addresses"

    override val link: String? = null
}
