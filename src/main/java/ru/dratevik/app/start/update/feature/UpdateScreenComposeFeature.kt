/*
 * Defines a feature toggle for the Compose update screen whose enable type is fixed at On.
 * isEnabled maps that type to a boolean and reads Varioqub only for the Rc type.
 */
package ru.dratevik.app.start.update.feature

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class UpdateScreenComposeFeature(
    base: DeveloperFeatureDataSourceBase,
) : AbAndFeature {
    /**
     * Returns enableType unchanged, so the effective and configured types always match.
     */
    override val effectiveType: AbAndFeatureEnableType get() = enableType
    override val enableType = AbAndFeatureEnableType.On
    override val tag = "update_screen_compose"
    override val description = ""
    override val name = "Экран обновления на Compose [ZC2-7092]"
    override val link: String? = null
    /**
     * With enableType set to On, this getter always returns true. Setting enableType to Rc would
     * read the remote boolean stored under tag.
     */
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(tag)
        }
}
