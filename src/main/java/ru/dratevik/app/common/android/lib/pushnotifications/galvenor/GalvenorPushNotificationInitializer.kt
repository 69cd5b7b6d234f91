/*
 * Configures and starts the Galvenor push SDK at application creation. The endpoint settings name
 * depends on whether the user settings host name is PROD, and the configuration subscribes the
 * customer once it is created. The push services come from the factory's availability check, and
 * after init the code subscribes to the device UUID.
 */
package ru.dratevik.app.common.android.lib.pushnotifications.galvenor

import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class GalvenorPushNotificationInitializer(
    private val mUserSettingsHelper: IUserSettingsHelper,
    private val huaweiPushServiceFactory: GalvenorHuaweiPushServiceFactory
) : InitializationOnApplicationCreate {

    /**
     * The list is empty, so this initializer names no other initializer classes.
     */
    override val initializers: List<Class<out InitializationOnApplicationCreate>>
        get() = listOf()

    override fun initialize(application: DratevikApplication) {
        val dnsUrl = "api.galvenor.ru"

        // Only the exact string PROD selects the production endpoint id, and every other host name
        // selects the dev id. The cast requires the helper to be a UserSettingsHelper.
        val galvenorSettingsName = when {
            (mUserSettingsHelper as UserSettingsHelper).getHostName() == "PROD" -> "YOUR_GALVENOR_ENDPOINT_ID"
            else -> "YOUR_GALVENOR_DEV_ENDPOINT_ID"
        }

        val configurationBuilder = GalvenorConfiguration.Builder(application, dnsUrl, galvenorSettingsName)
        // subscribeCustomerIfCreated(true) is the only option set beyond the builder's three
        // constructor arguments.
        val configuration = configurationBuilder
            .subscribeCustomerIfCreated(true)
            .build()

        // An empty list from the factory means Galvenor starts with no push provider.
        Galvenor.init(application, configuration, huaweiPushServiceFactory.getPushServices())

        Galvenor.subscribeDeviceUuid {
        }
    }
}
