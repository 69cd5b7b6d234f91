/*
 * Defines the feature flag for online payment on pickup and works out whether it is on. The enable
 * type is fixed to Rc, so isEnabled takes the remote-config branch and reads the Varioqub boolean
 * under "pickup_booking_online_payment".
 */
package ru.dratevik.app.purchase.common.interactor.remoteconfig.onlinepaypickup

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

/**  Онлайн-оплата за самовывоз */
class OnlinePayPickupAbAndFeature constructor(
        base: DeveloperFeatureDataSourceBase,
        config: VarioqubRemoteConfig
) : AbAndFeature {

    override val tag: String = "pickup_booking_online_payment"
    override val name: String = "Онлайн оплата для самовывоза"
    override val effectiveType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc
    /**
     * This copies effectiveType, so the value is Rc for every instance.
     */
    override val enableType = effectiveType

    override val description: String = "pickup_booking_online_payment"
    override val link: String? = null

    override val isEnabled: Boolean get() =
            when (enableType) {
                AbAndFeatureEnableType.Off -> {
                    false
                }
                AbAndFeatureEnableType.On -> {
                    true
                }
                AbAndFeatureEnableType.Rc -> {
                    // Because isEnabled is a getter with no backing field, this lookup runs again
                    // on every read.
                    Varioqub.getBoolean("pickup_booking_online_payment")
                }
            }
}
