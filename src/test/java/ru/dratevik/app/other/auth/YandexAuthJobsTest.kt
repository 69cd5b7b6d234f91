/*
 * Each test sets the outcome that the Yandex SDK contract will return, taps the login screen's
 * Yandex button, and checks navigation and the user settings helper's signed-in state. The server
 * store maps an OAuth token to a phone, and this mapping decides which backend account a Success
 * token signs in to. openLoginScreen has to run before the tap, because the button exists only on
 * authFragment. The saved token is resolved back through the store to prove it belongs to the
 * expected phone.
 */
package ru.dratevik.app.other.auth

import android.view.View
import com.yandex.authsdk.YandexAuthException
import com.yandex.authsdk.YandexAuthResult
import com.yandex.authsdk.YandexAuthSdkContract
import com.yandex.authsdk.YandexAuthToken
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.other.auth.main.dialog.ErrorYandexAuthBottomSheetDialog
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.shownDialog

/** The login screen's Yandex ID button signs in with the token Yandex gives; a failed Yandex sign-in shows the error sheet. */
class YandexAuthJobsTest : AppTest() {

    /**
     * This getter is evaluated on each read through Hilt EntryPoints on the application context,
     * cast to the generated component for its provider.
     */
    private val userSettings
        get() = (EntryPoints.get(context.applicationContext, DratevikApplication.DratevikApplicationEntryPoint::class.java)
            as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).provideUserSettingsHelperProvider.get()

    /**
     * Reaches authFragment from the Other tab's log-in row; check throws with the current
     * destination if the screen or its Yandex button never appears.
     */
    private fun openLoginScreen() {
        selectTab(R.id.navigationOther)
        check(awaitUntil { view<View>(R.id.navItemAut)?.visibility == View.VISIBLE }) { "no log-in row" }
        view<View>(R.id.navItemAut)!!.performClick()
        check(awaitUntil { nav.currentDestination?.id == R.id.authFragment && view<View>(R.id.yandexButton) != null }) { "no login screen: ${nav.currentDestination}" }
    }

    @Test
    fun yandexIdTokenSignsTheAccountInAndGoesOnToItsCard() {
        // A Success carrying this token signs in as this phone's account.
        server.store.oauthTokens["ya-token-anna"] = "79990000001"
        openLoginScreen()
        // The result must be set before the click, because the button's launch returns it.
        YandexAuthSdkContract.setResult(YandexAuthResult.Success(YandexAuthToken("ya-token-anna")))

        view<View>(R.id.yandexButton)!!.performClick()

        // Anna's virtual card is active: after the login the app opens the card's form
        assertTrue("not at the card: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.loyaltyCardFormFragment })
        // The form receives the account's card number under the card_number_key argument.
        assertEquals("2000000000008", nav.currentBackStackEntry?.arguments?.getString("card_number_key"))
        assertTrue(userSettings.isLoggedIn())
        // userForToken resolves the app's saved token to its backend user, tying the session to
        // this phone.
        assertEquals("79990000001", server.store.userForToken(userSettings.getToken()).profile["phone"])
    }

    @Test
    fun yandexIdOfAnUnknownPhoneRegistersItAndGoesOnToTheCardScreen() {
        // No account exists for this phone yet; the sign-in creates one, as checked below.
        server.store.oauthTokens["ya-token-new"] = "79990000055"
        openLoginScreen()
        YandexAuthSdkContract.setResult(YandexAuthResult.Success(YandexAuthToken("ya-token-new")))

        view<View>(R.id.yandexButton)!!.performClick()

        // a new account has no card yet: after the login the app opens the card screen
        assertTrue("not at the card screen", awaitUntil(8000) { nav.currentDestination?.id == R.id.loyaltyCardFragment })
        assertTrue(userSettings.isLoggedIn())
        assertTrue(server.store.users.containsKey("79990000055"))
        assertEquals("79990000055", server.store.userForToken(userSettings.getToken()).profile["phone"])
    }

    @Test
    fun failedYandexSignInShowsTheErrorSheetWhichClosesBackToLogin() {
        openLoginScreen()
        // A Failure result must route to the error sheet and leave the user signed out.
        YandexAuthSdkContract.setResult(YandexAuthResult.Failure(YandexAuthException("no network")))

        view<View>(R.id.yandexButton)!!.performClick()

        // The error sheet is a destination in the navigation graph, so the current destination
        // identifies it.
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.errorYandexAuthBottomSheetDialog })
        // The dialog's view and button are awaited before the tap, since the sheet inflates after
        // navigation.
        assertTrue(awaitUntil { activity.shownDialog<ErrorYandexAuthBottomSheetDialog>()?.view?.findViewById<View>(R.id.button) != null })
        activity.shownDialog<ErrorYandexAuthBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.button)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.authFragment })
        assertTrue(!userSettings.isLoggedIn())
    }

    @Test
    fun cancelledYandexSignInLeavesTheLoginScreenAsItIs() {
        openLoginScreen()

        view<View>(R.id.yandexButton)!!.performClick() // the stand-in answers Cancelled

        // The condition never holds, so this is a fixed one-second pause that gives any navigation
        // time to happen before the unchanged screen is asserted.
        awaitUntil(1000) { false }
        assertEquals(R.id.authFragment, nav.currentDestination?.id)
        assertTrue(!userSettings.isLoggedIn())
    }
}
