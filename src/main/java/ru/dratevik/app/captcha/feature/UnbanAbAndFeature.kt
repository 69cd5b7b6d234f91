/*
 * Describes the unban switch as an AbAndFeature whose on/off state comes from remote config.
 * Because enableType is fixed to Rc, isEnabled resolves to Varioqub's boolean for the same key
 * that tag and link use. The value is computed again on every read of isEnabled rather than
 * cached.
 */
package ru.dratevik.app.captcha.feature

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class UnbanAbAndFeature(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig,
) : AbAndFeature {
    override val name: String = "Разбан пользователя [ZC2-7733]"
    override val description: String = ""
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc
    override val tag: String = "unban_enable"
    override val link: String = "unban_enable"
    /**
     * Mirrors enableType, so both properties report Rc.
     */
    override val effectiveType: AbAndFeatureEnableType = enableType
    /**
     * The getter runs on each access, so a value updated in remote config shows up without
     * creating a new object.
     */
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            // The On and Off branches apply only if enableType is changed; with Rc the result is
            // exactly the stored boolean for this key.
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean("unban_enable")
        }
}
