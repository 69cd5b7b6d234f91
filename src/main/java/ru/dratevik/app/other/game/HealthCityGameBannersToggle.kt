/*
 * Describes the health city game banners flag for the developer features list, and reads from
 * Varioqub remote config under its tag whether the flag is on.
 */
package ru.dratevik.app.other.game

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class HealthCityGameBannersToggle(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig,
) : AbAndFeature {
    override val link: String = "game_health_city_banners"
    override val name: String = "Город Здоровья / Баннеры (${"MKDEV-4150"})"
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc
    override val tag: String = "game_health_city_banners"
    val key: String = ""
    override val description: String = ""
    /**
     * Always equals enableType, which is fixed to Rc, so isEnabled always takes the remote config
     * branch.
     */
    override val effectiveType: AbAndFeatureEnableType get() = enableType
    override val isEnabled: Boolean
        get() = when (effectiveType) {
            AbAndFeatureEnableType.On -> true

            AbAndFeatureEnableType.Off -> false

            // Reads the boolean stored under the game_health_city_banners key, which is the same
            // string as link.
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(tag)
        }
}
