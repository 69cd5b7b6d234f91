/*
 * Defines a remote-config flag that depends on a second flag, SelectedProductAbAndFeature. With
 * enableType Rc, isEnabled is true only when the Varioqub boolean under Tag and
 * selectedProductFeature.isEnabled are both true. So turning the parent flag off hides this
 * feature whatever the remote value says.
 */
package ru.dratevik.app.purchase.common.interactor.remoteconfig.selectedproduct

import com.yandex.varioqub.config.Varioqub
import javax.inject.Inject
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.SelectedProductAbAndFeature
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class SelectProductCardAbAndFeature @Inject constructor(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig,
    private val selectedProductFeature: SelectedProductAbAndFeature, // зависимость на основной флаг
) : AbAndFeature {
 override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType
    override val name: String = "Флаг показа любимого товара в корзнине"
    override val description: String = ""
    override val tag: String = Tag
    override val link: String = Tag

    override val isEnabled: Boolean
        get() = when (enableType) {
            // The && short-circuits. When the remote value is false, the parent flag is never
            // read. For example, remote true with parent false gives false, and remote true with
            // parent true gives true.
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(Tag)
                    && selectedProductFeature.isEnabled
            // On and Off ignore both the remote value and the parent flag.
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
        }

    companion object {
        const val Tag = "selected_product_cart"
    }
}
