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
    override val featureId: String = "ex_without_partners"
    override val title: String = "Отключение партнеров на самовывозе[ZC2-7270]"

    /**
     * Когда фича активна.
     */
    override val initialEnableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc


    /**
     * The remote key is the featureId, so renaming featureId changes which remote flag is read.
     */
    override val remoteConfigKey: String
        get() = featureId

    override fun isEnabled(): Boolean {
        return when (initialEnableType) {
            AbAndFeatureEnableType.Always -> {
                true
            }
            AbAndFeatureEnableType.Never -> {
                false
            }
            AbAndFeatureEnableType.Rc -> {
                // Varioqub is read on every call, keyed by featureId.
                Varioqub.getBoolean(featureId)
            }
        }
    }
}
