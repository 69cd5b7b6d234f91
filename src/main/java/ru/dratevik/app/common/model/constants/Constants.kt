package ru.dratevik.app.common.model.constants

import android.os.Build
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper

object Constants {

    /**
     * Built once on first use of Constants, e.g. "Dratevik/2.48 (Android/<release>;
     * <manufacturer> <model>)".
     */
    val userAgent: String = "Dratevik/2.48" +
            " (Android/" + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")"

    /**
     * Resolved on first access through the Hilt entry point;
     * DratevikApplication.applicationInstance must already be set then.
     */
    val lazyDefaults: Lazy<IApiSettingsHelper> = lazy {
        EntryPointAccessors.fromApplication(DratevikApplication.applicationInstance, ConstantsEntryPoint::class.java).apiSettingsHelper
    }

    val skipCodes: HashSet<Int> = hashSetOf(0, 8)

    /** Точка входа Hilt для получения IApiSettingsHelper */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ConstantsEntryPoint {
        val apiSettingsHelper: IApiSettingsHelper
    }
}
