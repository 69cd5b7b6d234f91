package ru.dratevik.app.common.interactor.developerfeature

import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig

/**
 * Базовая фича с настройками
 */
abstract class BaseFeature(
    developerFeatureDataSourceBase: DeveloperFeatureDataSourceBase,
    varioqubRemoteConfig: VarioqubRemoteConfig,
) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    /**
     * Only On enables the feature; RemoteConfig counts as disabled, and effectiveType simply
     * mirrors enableType.
     */
    final override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.RemoteConfig -> false
            AbAndFeatureEnableType.On -> true
        }

    final override val description: String
        get() = ""

    final override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    final override val link: String?
        get() = null
}
