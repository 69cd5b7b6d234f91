/*
 * Runs when the application is created, in every process. It first activates AppMetrica with the
 * build's API key and turns off location tracking. It then reports whether RootBeer judges the
 * device rooted as a boolean profile attribute. Finally it sets the profile id from the stored
 * agent id.
 */
package ru.dratevik.app.common.android.lib.analytics.yandexmetrica

import ru.dratevik.app.BuildConfig
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import com.scottyab.rootbeer.RootBeer

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile

import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class YandexMetricaInitializer(
    private val userSettingsHelper: IUserSettingsHelper
) : InitializationOnApplicationCreate.ForAllProcesses {

    /**
     * The list is empty, so this initializer names no other initializer classes.
     */
    override val initializers: List<Class<out InitializationOnApplicationCreate>> = listOf()

    override fun initialize(application: DratevikApplication) {
        // handleFirstActivationAsUpdate(false) makes AppMetrica treat the first activation as a
        // new install, not as an update.
        val config = AppMetricaConfig.newConfigBuilder(BuildConfig.APPMETRICA_API_KEY)
            .handleFirstActivationAsUpdate(false)
            .build()
        // Location tracking is turned off before activate, so it is never on for this session.
        AppMetrica.setLocationTracking(false)
        AppMetrica.activate(application.applicationContext, config)
        AppMetrica.enableActivityAutoTracking(application);

        // Подключение  библиотеки RootBeer
        val rootBeer = RootBeer(application)
        val customBoolAttribute =
            Attribute.customBoolean("is_rooted")
        // The root checks run synchronously on the thread that calls initialize.
        val isRoot = rootBeer.isRooted();
        val userProfile: UserProfile = UserProfile.newBuilder()
            .apply(customBoolAttribute.withValue(isRoot)).build()
        AppMetrica.reportUserProfile(userProfile)


        // The cast requires the concrete UserSettingsHelper, and any other IUserSettingsHelper
        // implementation throws ClassCastException here.
        val agentId = (userSettingsHelper as UserSettingsHelper).getAgentId()
        AppMetrica.setUserProfileID(agentId.toString())
    }

}
