/*
 * Tests ShouldPromoteMarketingPushesImpl with real settings and preferences on the Robolectric
 * application context. A fake profile source counts its fetches and builds each profile from the
 * mutable notifications field. Tests can therefore change the marketing channels between calls to
 * shouldPromote. Signed-in state is just two preference strings that logIn writes into the same
 * preferences the settings helper reads.
 */
package ru.dratevik.app.other.profile.newProfile.interactor

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.catalog.promolist.toggles.EnablePushesPromosToggle
import ru.dratevik.app.common.android.framework.notification.SystemNotification
import ru.dratevik.app.common.android.lib.logger.ILoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeModule
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeModule_ProvideDataStoreFacadeFactory
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmaciesList
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Sex
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShouldPromoteMarketingPushesImplTest {

    /**
     * Shared with the UserSettingsHelper built in create, so what logIn writes here is what the
     * interactor sees through the settings.
     */
    private lateinit var prefs: SharedPreferencesFacadeBase
    private lateinit var interactor: ShouldPromoteMarketingPushesImpl
    /**
     * Read on every fetch, so reassigning it changes the profile that the next shouldPromote call
     * gets.
     */
    private var notifications = Notifications()
    /**
     * Counts fetchActualProfile calls; it stays 0 when the interactor decides without asking for
     * the profile.
     */
    private var fetches = 0

    @Before
    fun create() {
        val context: Context = ApplicationProvider.getApplicationContext()
        prefs = SharedPreferencesFacadeBase(context, emptyList())
        val settings = UserSettingsHelper(
            object : LoggerManager {
                // Any path that asks for the crash logger throws here and fails the test.
                override val loggerCrashlytics: ILoggerCrashlytics get() = error("not logged here")
            },
            prefs,
            DataStoreFacadeModule_ProvideDataStoreFacadeFactory.provideDataStoreFacade(DataStoreFacadeModule(), context),
        )
        // The fake ignores forceRefresh; every call builds a new profile from the current
        // notifications.
        val getActualProfile = object : GetActualProfile {
            override suspend fun fetchActualProfile(forceRefresh: Boolean): Profile {
                fetches++
                return Profile(
                    id = "u1",
                    userData = UserData("Иванова", "Анна", null, Sex.FEMALE, null, null, null, null),
                    notifications = notifications,
                    favoritePharmacies = FavoritePharmaciesList(ArrayList(), 0),
                    deliveryAddresses = emptyList(),
                    loyaltyProgram = null,
                    isEmployeeModeEnable = false,
                    notificationsCount = 0,
                    ordersInProcessCount = 0,
                    ordersCount = 0,
                    personalPromoCount = 0,
                )
            }
        }
        // The toggle and SystemNotification are real instances, so results depend on their
        // defaults in this Robolectric context.
        interactor = ShouldPromoteMarketingPushesImpl(
            getActualProfile,
            EnablePushesPromosToggle(DeveloperFeatureDataSourceBase()),
            SystemNotification(context),
            settings,
        )
    }

    private fun logIn() {
        // A token and a login in preferences are all that marks the user as signed in for these
        // tests.
        prefs.putString2("token", "t")
        prefs.putString2("user_login", "+79990000000")
    }

    @Test
    fun loggedOutUserIsNotPromptedAndNoProfileIsFetched() = runBlocking {
        // With no token the answer is false and no fetch happened, so the signed-in check comes
        // before any profile request.
        assertFalse(interactor.shouldPromote())
        assertEquals(0, fetches)
    }

    @Test
    fun promptedUntilBothMarketingChannelsTakePushes() = runBlocking {
        logIn()
        val on = ServiceNotificationChannel(pushInteraction = true)
        // Ads channel takes pushes and personal offers does not, so one channel is still off and
        // the user is prompted.
        notifications = Notifications(adsServiceChannel = on, personalOffersChannel = ServiceNotificationChannel(pushInteraction = false))
        assertTrue(interactor.shouldPromote())

        // Both channels now take pushes, so the same interactor stops prompting on the next call.
        notifications = Notifications(adsServiceChannel = on, personalOffersChannel = on)
        assertFalse(interactor.shouldPromote())
    }
}
