package ru.dratevik.app.main

import android.net.Uri
import io.appmetrica.analytics.impl.Wf
import io.appmetrica.analytics.impl.Zf
import io.appmetrica.analytics.impl.ag
import io.appmetrica.analytics.impl.gg
import io.appmetrica.analytics.impl.p0
import io.appmetrica.analytics.impl.t0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.common.android.framework.application.App
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * On the first launch the activity waits for AppMetrica's deferred deep link; when the install
 * referrer arrives with one, the pharmacy (c_id) of that link is kept for the card activation.
 * (AppMetrica keeps its deferred-link state as long as the JVM runs, so this class holds one test.)
 */
class ReferrerJobsTest : AppTest() {

    private val userSettings: UserSettingsHelper
        get() = ((context as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC_SingletonCImpl)
            .provideUserSettingsHelperProvider.get() as UserSettingsHelper

    /**
     * The install referrer as AppMetrica's service hands it to the app's process: through the
     * library's referrer result receiver of its deferred-deep-link state (what a first launch waits for).
     */
    private fun installReferrer(referrer: String) {
        val deeplinks = (p0.e.k() as t0).e as Wf
        gg.a(gg(deeplinks.f, deeplinks), ag(referrer, 0, System.currentTimeMillis() / 1000, Zf.b))
    }

    @Test
    fun installReferrersDeepLinkSavesItsPharmacyAndBecomesTheLaunchLink() {
        val link = "ru.dratevik://main?utm_source=qr&c_id=1042"
        assertEquals(null, userSettings.getReferrerPharmacy())

        installReferrer("appmetrica_deep_link=" + Uri.encode(link))

        assertTrue(awaitUntil { userSettings.getReferrerPharmacy()?.id == "1042" })
        assertEquals(link, activity.intent.data?.toString())
    }
}
