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

    private val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc

    override fun getName(): String = "Флаг показа любимого товара на всех экранах"

    override fun getDescription(): String = ""

    override fun getEnableType(): AbAndFeatureEnableType = enableType

    override fun getEffectiveType(): AbAndFeatureEnableType = enableType

    /**
     * Tag and link both equal the remote config key read in isEnabled.
     */
    override fun getTag(): String = "selected_product"

    override fun getLink(): String? = "selected_product"

    /**
     * enableType is fixed to Rc, so only the Rc branch runs and the result is whatever Varioqub
     * returns for "selected_product".
     */
    override fun isEnabled(): Boolean = when (enableType) {
        AbAndFeatureEnableType.UserOn -> true
        AbAndFeatureEnableType.Admin -> false
        AbAndFeatureEnableType.Rc -> {
            Varioqub.getBoolean("selected_product")
        }
    }

}
