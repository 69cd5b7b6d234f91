/*
 * Declares the AbAndFeature entry for the remote flag keyed "selected_product". The key serves as
 * the tag, the link and the remote-config lookup.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product.remotesource

import com.yandex.varioqub.config.Varioqub

import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class SelectedProductAbAndFeature(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig
) : AbAndFeature {

    /**
     * Fixed to Rc and copied into effectiveType, so isEnabled only ever takes its remote-config
     * branch.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc

    override val name: String = "Флаг показа любимого товара на всех экранах"

    override val description: String = ""

    override val effectiveType: AbAndFeatureEnableType = enableType

    override val tag: String = "selected_product"

    override val link: String? = "selected_product"

    /**
     * A custom getter, so the remote value is read again on every access rather than stored when
     * the object is built.
     */
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> {
                Varioqub.getBoolean("selected_product")
            }
        }

}
