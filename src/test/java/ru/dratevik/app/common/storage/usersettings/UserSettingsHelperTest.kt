/*
 * Checks UserSettingsHelper over real SharedPreferences and DataStore backends under Robolectric.
 * It covers the defaults a fresh install reads, round trips of the region and the referrer
 * pharmacy, and logging out by clearing user data. The helper is built in @Before from a logger
 * manager, a SharedPreferencesFacadeBase with an empty list, and the DataStore facade from its
 * module's provider.
 */
package ru.dratevik.app.common.storage.usersettings

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.common.android.lib.logger.ILoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.interactor.loyaltyprogram.ReferrerPharmacy
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeModule
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeModule_ProvideDataStoreFacadeFactory
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.other.region.interactor.RegionsDataResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSettingsHelperTest {

    private lateinit var context: Context
    private lateinit var helper: UserSettingsHelper

    @Before
    fun create() {
        context = ApplicationProvider.getApplicationContext()
        helper = UserSettingsHelper(
            object : LoggerManager {
                // Throws if the helper ever reaches for the Crashlytics logger, so any path these
                // tests take must not log through it.
                override val loggerCrashlytics: ILoggerCrashlytics get() = error("not logged here")
            },
            SharedPreferencesFacadeBase(context, emptyList()),
            DataStoreFacadeModule_ProvideDataStoreFacadeFactory.provideDataStoreFacade(DataStoreFacadeModule(), context),
        )
    }

    @Test
    fun freshSettingsReadAsTheirDefaults() = runBlocking {
        assertFalse(helper.isLoggedIn())
        // An unset host name reads as PROD.
        assertEquals("PROD", helper.getHostName())
        // An unset agent id reads as 0.
        assertEquals(0, helper.getAgentId())
        assertEquals("", helper.getRegionName())
        // With nothing saved, the referrer pharmacy reads as null.
        assertNull(helper.getReferrerPharmacy())
    }

    @Test
    fun savedRegionAndReferrerReadBack() = runBlocking {
        // Region name, code and two coordinates, all passed as strings.
        helper.saveRegion(RegionsDataResult("Москва и область", "MoscowRegion", "55.75", "37.61"))
        assertEquals("Москва и область", helper.getRegionName())
        // The code reads back lowercased: MoscowRegion becomes moscowregion.
        assertEquals("moscowregion", helper.getRegionCode())

        // A referrer saved with timestamp 0 is not kept, so reading it back gives null.
        helper.saveReferrerPharmacy(ReferrerPharmacy(id = "p1", timestamp = 0))
        assertNull(helper.getReferrerPharmacy())
        // With a non-zero timestamp, the same id reads back whole.
        helper.saveReferrerPharmacy(ReferrerPharmacy(id = "p1", timestamp = 42))
        assertEquals(ReferrerPharmacy("p1", 42), helper.getReferrerPharmacy())
    }

    @Test
    fun clearingUserDataLogsOutAndDropsTheCard() = runBlocking {
        // The token and user_login are written straight into start_pref, and the card id is set
        // next. Together they make isLoggedIn true before the clear.
        context.getSharedPreferences("start_pref", Context.MODE_PRIVATE).edit()
            .putString("token", "t").putString("user_login", "u").commit()
        helper.setCardId("card-1")
        assertTrue(helper.isLoggedIn())

        // Removes the login data and the card id. Afterwards login reads false and the card id
        // falls back to an empty string.
        helper.clearUserData()

        assertFalse(helper.isLoggedIn())
        assertEquals("", helper.getCardId())
    }
}
