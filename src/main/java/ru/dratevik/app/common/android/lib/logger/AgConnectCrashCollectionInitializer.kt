/*
 * Turns on HMS crash collection at application start, but only where the HMS availability check
 * passes. On other devices the crash SDK is never touched. The initializer lists no other
 * initializer classes.
 */
package ru.dratevik.app.common.android.lib.logger

import com.huawei.agconnect.crash.AGConnectCrash
import javax.inject.Inject
import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.android.lib.service.HmsAvailabilityChecker

class AgConnectCrashCollectionInitializer @Inject constructor(
    private val hmsAvailabilityChecker: HmsAvailabilityChecker
) : InitializationOnApplicationCreate {
    override val initializers = emptyList<Class<out InitializationOnApplicationCreate>>()
    override fun initialize(application: DratevikApplication) {
        if (hmsAvailabilityChecker.isAvailable()) {
            AGConnectCrash.getInstance().enableCrashCollection(true)
        }
    }
}
