/*
 * Each test signs in with the shared logIn helper from a ten-digit number, then reads the result
 * in three places: the Other tab's rows, the app's cookie store and the backend store's user
 * record. The log-in and log-out rows toggle opposite each other, so their visibility shows the
 * signed-in state. Navigation and backend answers arrive asynchronously, so every check polls with
 * awaitUntil. An unknown number goes on to the registration screen, and the test checks that its
 * fields reach the backend profile.
 */
package ru.dratevik.app.other.auth

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.App
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.menu.OtherFragment
import ru.dratevik.app.other.virtualReadySheets

/** Log in from the Other tab by phone and SMS code; a new number goes on to registration; log out. */
class AuthJobsTest : AppTest() {

    @Test
    fun registeredUserLogsInBySmsCodeAndOtherTabShowsTheAccount() {
        // The store keys users by the number with a leading 7; for example, typing "9990000077"
        // creates the key "79990000077".
        logIn("9990000001")

        // The longer 8000 timeout covers the SMS round trip; the visible log-out row is the sign
        // of the signed-in state.
        assertTrue("not back at Other: ${nav.currentDestination}",
            awaitUntil(8000) { screen is OtherFragment && view<View>(R.id.navItemLogout)?.visibility == View.VISIBLE })
        assertEquals(View.GONE, view<View>(R.id.navItemAut)!!.visibility)
        // The name comes from the backend profile and may fill in after the row appears, so it is
        // polled separately.
        assertTrue(awaitUntil { view<TextView>(R.id.navItemUserNameTextView)?.text?.contains("Анна") == true })
        // a plain log-in released no card
        assertEquals(0, virtualReadySheets())
    }

    @Test
    fun sessionCookiesGoOnlyToTheAppsHost() {
        logIn("9990000001")
        check(awaitUntil(8000) { screen is OtherFragment && view<View>(R.id.navItemLogout)?.visibility == View.VISIBLE })
        // The cookie store is reached through the generated Hilt singleton component, cast to its
        // implementation to get the provider.
        val cookies = ((context as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).cookieStoreProvider.get()

        // loadForRequest picks cookies by the request URL's host, so the backend's URL must yield
        // the access token.
        assertTrue(cookies.loadForRequest("https://pharmacy.example/bff/query".toHttpUrl()).any { it.name == "zc_access_token" })
        val foreign = cookies.loadForRequest("https://other.example/".toHttpUrl()).map { it.name }
        // Neither token cookie may come back for a foreign host; the message lists the names that
        // did.
        assertTrue("sent to another host: $foreign", foreign.none { it == "zc_access_token" || it == "zc_refresh_token" })
    }

    @Test
    fun loggedInUserLogsOutFromOtherTab() {
        logIn("9990000001")
        check(awaitUntil(8000) { screen is OtherFragment && view<View>(R.id.navItemLogout)?.visibility == View.VISIBLE })

        view<View>(R.id.navItemLogout)!!.performClick()

        // Both rows are awaited together because the log-out answer toggles them asynchronously.
        assertTrue(awaitUntil { view<View>(R.id.navItemAut)?.visibility == View.VISIBLE && view<View>(R.id.navItemLogout)?.visibility == View.GONE })
    }

    @Test
    fun newNumberIsRegisteredAndGoesOnToCompleteTheProfile() {
        logIn("9990000077")

        // A number with no account lands on the confirm-and-subscribe screen instead of returning
        // to Other.
        assertTrue("not at registration: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.confirmAndSubscribeAuthFragment })
        assertTrue(server.store.users.containsKey("79990000077"))

        // name, e-mail, the e-mail box ticked and the SMS box not: the backend gets them as the screen names them
        view<EditText>(R.id.inputName)!!.setText("Иван")
        view<EditText>(R.id.inputEmail)!!.setText("ivan.petrov@pharmacy.ru")
        view<CheckBox>(R.id.emailSubscription)!!.isChecked = true
        view<CheckBox>(R.id.smsSubscription)!!.isChecked = false
        view<View>(R.id.confirmButton)!!.performClick()
        // The map is looked up once and then polled, so the wait sees the name only if the store
        // writes into this same map.
        val profile = server.store.users["79990000077"]!!.profile
        assertTrue("the backend got no name: $profile", awaitUntil(8000) { profile["name"] == "Иван" })
        assertEquals("ivan.petrov@pharmacy.ru", profile["email"])
        // Both checkboxes apply to all three topics: the ticked e-mail box gives true and the
        // cleared SMS box gives false.
        for (topic in listOf("adsAgreement", "personalOffers", "orders")) {
            val channels = (profile["notifications"] as Map<*, *>)[topic] as Map<*, *>
            assertEquals("$topic by e-mail", true, channels["email"])
            assertEquals("$topic by SMS", false, channels["sms"])
        }
        // Only leaving both registration screens is required; the next destination is not pinned.
        assertTrue("registration stays open", awaitUntil(8000) { nav.currentDestination?.id !in setOf(R.id.confirmAndSubscribeAuthFragment, R.id.authSmsCodeFragment) })
    }
}
