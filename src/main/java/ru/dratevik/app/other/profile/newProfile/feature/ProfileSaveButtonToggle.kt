package ru.dratevik.app.other.profile.newProfile.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class ProfileSaveButtonToggle(base: DeveloperFeatureDataSourceBase) : AbAndFeature {

    override fun defaultEnableType(): AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    /**
     * The result depends only on defaultEnableType, fixed at Off, so this always returns false
     * regardless of enableType or base.
     */
    override fun isEnabled(): Boolean = defaultEnableType() == AbAndFeatureEnableType.On

    override fun title(): String = "Переделать логику отправки изменений в профиле (MKDEV-4022)"

    override fun description(): String = ""

    override fun enableType(): AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    override fun key(): String = "profile_save"

    override fun abTestName(): String? = null
}
