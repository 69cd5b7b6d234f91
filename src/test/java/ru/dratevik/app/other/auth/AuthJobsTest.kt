package ru.dratevik.app.other.auth

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.menu.OtherFragment

/** I1: log in from the Other tab by phone and SMS code; I3: a new number goes on to registration; I7: log out. */
class AuthJobsTest : AppTest() {

    @Test
    fun registeredUserLogsInBySmsCodeAndOtherTabShowsTheAccount() {
        logIn("9990000001")

        assertTrue("not back at Other: ${nav.currentDestination}",
            awaitUntil(8000) { screen is OtherFragment && view<View>(R.id.navItemLogout)?.visibility == View.VISIBLE })
        assertEquals(View.GONE, view<View>(R.id.navItemAut)!!.visibility)
        assertTrue(awaitUntil { view<TextView>(R.id.navItemUserNameTextView)?.text?.contains("Анна") == true })
    }

    @Test
    fun loggedInUserLogsOutFromOtherTab() {
        logIn("9990000001")
        check(awaitUntil(8000) { screen is OtherFragment && view<View>(R.id.navItemLogout)?.visibility == View.VISIBLE })

        view<View>(R.id.navItemLogout)!!.performClick()

        assertTrue(awaitUntil { view<View>(R.id.navItemAut)?.visibility == View.VISIBLE && view<View>(R.id.navItemLogout)?.visibility == View.GONE })
    }

    @Test
    fun newNumberIsRegisteredAndGoesOnToCompleteTheProfile() {
        logIn("9990000077")

        assertTrue("not at registration: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.confirmAndSubscribeAuthFragment })
        assertTrue(server.store.users.containsKey("79990000077"))
    }
}
