/*
 * Describes a feature switch that turns on a new way of fetching orders. The switch is found by
 * its name, link and tag, and its on or off state comes from a remote-config flag. Both
 * constructor dependencies are taken in but not read by any shown member.
 */
package ru.dratevik.app.common.interactor.orderhistory

import com.yandex.varioqub.config.Varioqub

import javax.inject.Inject

import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

/**
 * Фича для включения нового способа получения заказов
 */
class OrderHistoryBffFeature @Inject constructor(
    developerFeatureListDataSource: DeveloperFeatureDataSourceBase,
    varioqubConfigResolver: VarioqubRemoteConfig,
) : AbAndFeature {

    override val name: String = "Мои заказы бфф"
    override val link: String = "orders_bff"
    override val tag: String = "my_orders_bff"
    override val description: String = ""

    /**
     * This is fixed to Rc. So effectiveType also returns Rc, and isEnabled always takes the
     * remote-config branch.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc

    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.On -> true
            // The flag is read under the same key as link each time the property is accessed. The
            // value is not stored in this class.
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean("orders_bff")
        }
}
