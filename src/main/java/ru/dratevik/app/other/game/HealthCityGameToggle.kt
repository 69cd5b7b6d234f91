/*
 * Describes the health city game profile flag for the developer features list, and reads from
 * Varioqub remote config under its tag whether the flag is on.
 */
package ru.dratevik.app.other.game

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class HealthCityGameToggle(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig,
) : AbAndFeature {
    override val link: String = "game_health_city_profile"
    override val name: String = "Город Здоровья / Профиль (${"MKDEV-4150"})"
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc
    /**
     * The tag reuses link, so the remote config key is game_health_city_profile.
     */
    override val tag: String = link
    val key: String = ""
    override val description: String = ""
    /**
     * Fixed to Rc, so isEnabled always asks Varioqub instead of returning a constant.
     */
    override val effectiveType: AbAndFeatureEnableType get() = enableType
    override val isEnabled: Boolean
        get() = when (effectiveType) {
            AbAndFeatureEnableType.On -> true

            AbAndFeatureEnableType.Off -> false

            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(tag)
        }
}
