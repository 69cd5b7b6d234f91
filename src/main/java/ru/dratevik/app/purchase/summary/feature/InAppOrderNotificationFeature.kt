/*
 * Describes a feature flag that is always on. enableType is fixed to On, so isEnabled and
 * effectiveType always report it enabled, and it has an empty description and no link.
 */
package ru.dratevik.app.purchase.summary.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class InAppOrderNotificationFeature(
    baseDs: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On

    override val isEnabled: Boolean
        get() = enableType == AbAndFeatureEnableType.On

    override val name: String
        get() = "InApp уведомления о заказе товара (BN-2476)"

    override val description: String = ""

    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    /**
     * The tag is a fixed snake_case identifier, separate from the display name.
     */
    override val tag: String
        get() = "in_app_order_notification"

    override val link: String?
        get() = null

}
