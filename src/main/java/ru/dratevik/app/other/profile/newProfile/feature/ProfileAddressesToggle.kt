package ru.dratevik.app.other.profile.newProfile.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class ProfileAddressesToggle(base: DeveloperFeatureDataSourceBase) : AbAndFeature {

    override fun defaultEnableType(): AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    /**
     * isEnabled reads only defaultEnableType, never enableType or base, and the default is Off, so
     * this always returns false as written.
     */
    override fun isEnabled(): Boolean = defaultEnableType() == AbAndFeatureEnableType.On

    override fun title(): String = "Адреса доставки в профиле (MKDEV-4153)"

    override fun description(): String = ""

    override fun enableType(): AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    override fun key(): String = "profile_addresses"

    override fun abTestName(): String? = null
}
