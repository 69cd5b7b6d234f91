/*
 * Declares a feature toggle driven by remote configuration. Its enable type is fixed at Rc, so
 * whether it is enabled comes from the remote flag personal_promos. Its name, tag, link and
 * description are constants, and link repeats the tag string.
 */
package ru.dratevik.app.other.menu.features

import com.yandex.varioqub.config.Varioqub

import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class PersonalPromosAbAndFeature(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig,
) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc

    private val note = ""

    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            // Read from the remote config client on every access of isEnabled and never cached, so
            // callers see whatever value the client holds at that moment.
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean("personal_promos")
            else -> false
        }

    override val name: String
        get() = "Отображение раздела 'Мои скидки' в разделе профиль"

    override val description: String
        get() = note

    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    override val tag: String
        get() = "personal_promos"

    override val link: String
        get() = "personal_promos"
}
