/*
 * Exposes the pickup-map filters toggle as an AbAndFeature whose state comes from remote config.
 * enableType is fixed to Rc, so isEnabled always takes the remote-config branch.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.feature

import com.yandex.varioqub.config.Varioqub

import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class FilterPickupAbAndFeature(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig
) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc
    override val name: String = "Новые фильтры на карте корзины [ZC2-7143]"
    override val effectiveType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc
    /**
     * The description string doubles as the remote config key that isEnabled reads.
     */
    override val description: String = "ex_pickup_filters"
    override val tag: String = "ex_pickup_filters"
    override val link: String = "ex_pickup_filters"

    /**
     * With enableType fixed to Rc, the result is whatever Varioqub.getBoolean returns for the
     * description key. For example, a remote value of true turns the feature on.
     */
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> {
                // Remote config value, with the library's default when it is missing
                Varioqub.getBoolean(description)
            }
        }
}
