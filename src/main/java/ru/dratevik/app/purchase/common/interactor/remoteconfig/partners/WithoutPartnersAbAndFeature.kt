/*
 * Describes a feature toggle whose on or off value comes from a Varioqub remote-config flag keyed
 * by its tag. enableType is fixed to Rc, so isEnabled always asks Varioqub. The On and Off
 * branches only make the when exhaustive. The injected data source and config are constructor
 * parameters and are not kept as fields.
 */
package ru.dratevik.app.purchase.common.interactor.remoteconfig.partners

import com.yandex.varioqub.config.Varioqub
import javax.inject.Inject
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class WithoutPartnersAbAndFeature @Inject constructor(
    developerFeatureDataSource: DeveloperFeatureDataSourceBase,
    varioqubConfig: VarioqubRemoteConfig
) : AbAndFeature {
    override val tag: String = "ex_without_partners"
    override val name: String = "Отключение партнеров на самовывозе[ZC2-7270]"

    /**
     * Когда фича активна.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc


    /**
     * Returns the same string as tag, so this key and the Varioqub lookup in isEnabled always name
     * the same flag.
     */
    val remoteConfigKey: String
        get() = tag
    override val effectiveType: AbAndFeatureEnableType get() = enableType
    override val description: String get() = tag
    override val link: String? get() = null

    /**
     * Computed on every read with no caching, so it returns whatever Varioqub gives at the moment
     * of access.
     */
    override val isEnabled: Boolean get() {
        return when (enableType) {
            AbAndFeatureEnableType.On -> {
                true
            }
            AbAndFeatureEnableType.Off -> {
                false
            }
            AbAndFeatureEnableType.Rc -> {
                Varioqub.getBoolean(tag)
            }
        }
    }
}
