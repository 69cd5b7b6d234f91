/*
 * Acts as an application-creation initializer that starts Firebase only when GMS is reported
 * available. It then tags Crashlytics with fixed flavor and build type keys and attaches the
 * stored user id.
 */
package ru.dratevik.app.common.android.lib.firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.android.lib.service.GmsAvailabilityChecker
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class FirebaseInitializer(
    private val loggerManager: LoggerManager,
    private val userSettingsHelper: IUserSettingsHelper,
    private val gmsAvailabilityChecker: GmsAvailabilityChecker
) : InitializationOnApplicationCreate.ForAllProcesses {
    /**
     * Builds a new empty list on each read.
     */
    override val initializers: List<Class<out InitializationOnApplicationCreate>>
        get() = listOf()

    override fun initialize(application: DratevikApplication) {
        // FirebaseApp is initialized before any Crashlytics call, because
        // FirebaseCrashlytics.getInstance needs a default app; without GMS nothing here runs.
        if (gmsAvailabilityChecker.isAvailable()) {
            FirebaseApp.initializeApp(application)
            loggerManager.loggerCrashlytics.setCustomKey("flavor", "hybridRustore")
            loggerManager.loggerCrashlytics.setCustomKey("buildType", "release")
            val agentId = userSettingsHelper.getUserId()
            // A zero id is skipped, so no user id is set; an id of 42 is sent as "42".
            if (agentId != 0) {
                FirebaseCrashlytics.getInstance().setUserId(agentId.toString())
            }
        }
    }
}
