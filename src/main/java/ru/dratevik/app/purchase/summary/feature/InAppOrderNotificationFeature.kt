package ru.dratevik.app.purchase.summary.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class InAppOrderNotificationFeature(
    baseDs: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    /**
     * Fixed to On, so isEnabled is always true and defaultEnableType matches it.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On

    override val isEnabled: Boolean
        get() = enableType == AbAndFeatureEnableType.On

    override val title: String
        get() = "InApp уведомления о заказе товара (BN-2476)"

    override val description: String = ""

    override val defaultEnableType: AbAndFeatureEnableType
        get() = enableType

    override val key: String
        get() = "in_app_order_notification"

    /**
     * No A/B test key, so only enableType decides this flag.
     */
    override val abTestKey: String?
        get() = null

}
