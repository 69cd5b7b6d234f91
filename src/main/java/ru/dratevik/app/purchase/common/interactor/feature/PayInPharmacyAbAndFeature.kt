/*
 * Defines a feature flag driven by remote config. Because enableType is Rc, isEnabled reads the
 * boolean stored under Tag from Varioqub. The one Tag constant also serves as tag, description and
 * link.
 */
package ru.dratevik.app.purchase.common.interactor.feature

import com.yandex.varioqub.config.Varioqub
import javax.inject.Inject
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class PayInPharmacyAbAndFeature @Inject constructor(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig
) : AbAndFeature {
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType
    override val name: String = "Схлопнуть способы оплаты в самовывозе [ZC2-7678]"
    override val description: String = Tag
    override val tag: String = Tag

    override val link: String = Tag

    companion object {
        const val Tag = "ex_payment_inpharmacy"
    }

    override val isEnabled: Boolean
        get() = when (enableType) {
            // This is queried on every read of isEnabled and never cached, so a config value
            // fetched later shows up on the next access.
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(Tag)
            // On and Off ignore the remote value completely.
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
        }
}
