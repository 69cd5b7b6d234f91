/*
 * Feature flag for in-app push notifications about order status changes. It is fixed to on:
 * enableType is On, effectiveType returns the same value, and isEnabled follows from them.
 */
package ru.dratevik.app.common.service.firebasemessaging.interactor.notification.feature

import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

internal class OrderInAppPushNotificationFeature(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig
) : AbAndFeature {
    override val enableType: AbAndFeatureEnableType =
        AbAndFeatureEnableType.On

    /**
     * The getter re-reads enableType on each access, so the two values can never differ.
     */
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    override val tag: String = "order_in-app_push_notification"

    override val link: String? = null

    /**
     * Computed once at construction; with enableType fixed to On, this is always true.
     */
    override val isEnabled: Boolean = enableType == AbAndFeatureEnableType.On

    override val description: String = ""

    override val name: String = "In-app push о смене статуса заказа (BN-2478)"
}
