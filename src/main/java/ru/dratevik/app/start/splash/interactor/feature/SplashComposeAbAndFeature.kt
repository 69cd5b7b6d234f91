/*
 * Defines the splash-compose feature flag. Its enable type comes from the default On, and
 * isEnabled maps On to true, Off to false and Rc to the Varioqub boolean read under the tag.
 */
package ru.dratevik.app.start.splash.interactor.feature

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

/**
 * Включена ли новая версия сплеша ZC2-7070
 */
class SplashComposeAbAndFeature(
        base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    override val tag: String = "splash_compose"
    override val name: String = "Splash screen on compose [ZC2-7070]"
    val defaultEnableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On
    override val enableType = defaultEnableType
    override val description: String = ""
    /**
     * Because this is a getter on enableType, the effective and configured types always agree, and
     * with On, isEnabled returns true without a remote lookup.
     */
    override val effectiveType: AbAndFeatureEnableType get() = enableType
    override val link: String? = null
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(tag)
        }
}
