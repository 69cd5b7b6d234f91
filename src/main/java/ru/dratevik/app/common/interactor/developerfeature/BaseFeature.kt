package ru.dratevik.app.common.interactor.developerfeature

import com.yandex.varioqub.config.Varioqub

import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig

/**
 * Базовая фича с настройками
 */
abstract class BaseFeature(
    private val developerFeatureDataSourceBase: DeveloperFeatureDataSourceBase,
    varioqubRemoteConfig: VarioqubRemoteConfig,
) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    /**
     * On enables the feature, Rc reads the remote config value under tag; effectiveType is the
     * state chosen on the developer screen, or enableType when none was chosen.
     */
    final override val isEnabled: Boolean
        get() = when (effectiveType) {
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(tag)
            AbAndFeatureEnableType.On -> true
        }

    final override val description: String
        get() = ""

    final override val effectiveType: AbAndFeatureEnableType
        get() = developerFeatureDataSourceBase.getEnableType(tag) ?: enableType

    final override val link: String?
        get() = null
}
