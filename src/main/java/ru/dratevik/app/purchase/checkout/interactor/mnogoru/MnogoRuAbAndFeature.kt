/*
 * Describes a toggle for showing Mnogo.ru on the pre-check. isEnabled reads the Varioqub flag
 * mnogoru_checkout again on every access. The enable type is fixed to Rc, so the On and Off
 * branches are never taken.
 */
package ru.dratevik.app.purchase.checkout.interactor.mnogoru

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class MnogoRuAbAndFeature(
    baseDeveloperFeatureDataSource: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig
) : AbAndFeature {

    override val name = "Отображение много ру на пречеке [MKDEV-4088]"
    /**
     * This is copied once at construction from the experimentName getter. That getter has no
     * backing field, so it works even though it is declared further down.
     */
    override val description = experimentName
    override val enableType = AbAndFeatureEnableType.Rc
    override val effectiveType get() = enableType

    override val tag = "mnogoru_checkout"
    override val link = "mnogoru_checkout"
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean("mnogoru_checkout")
        }

    val experimentName: String
        get() = ""
}
