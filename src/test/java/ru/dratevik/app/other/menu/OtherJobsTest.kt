/*
 * Drives the Other tab as a guest through the shared AppTest helpers: view lookup, the nav
 * controller and awaitUntil polling. Each test first calls openOtherTab, because rows are looked
 * up in the current screen's view. It then taps rows and checks where the nav controller lands.
 * click polls for the row, clicks it and waits for the destination, so each line after a click can
 * count on that destination being current.
 */
package ru.dratevik.app.other.menu

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R

/** The "Other" tab for a guest: log-in row, version label, guest card offer, its information rows; the loyalty rules page; the developer screen. */
class OtherJobsTest : AppTest() {

    private fun openOtherTab() {
        // Selecting the item on the bottom bar goes through the same path as a user's tap. The
        // check then waits until both the fragment and its view exist.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigationOther
        check(awaitUntil { screen is OtherFragment && screen?.view != null }) { "Other tab not shown: ${nav.currentDestination}" }
    }

    private fun click(id: Int, destination: Int) {
        // On failure the message gives the row's resource entry name and the current destination,
        // so a missing row shows which screen was up.
        check(awaitUntil { view<View>(id) != null }) { "no row ${context.resources.getResourceEntryName(id)} on ${nav.currentDestination}" }
        view<View>(id)!!.performClick()
        assertTrue("not at ${context.resources.getResourceEntryName(destination)}: ${nav.currentDestination}",
            awaitUntil { nav.currentDestination?.id == destination })
    }

    @Test
    fun otherTabShowsGuestMenuAndOpensInformationRows() {
        openOtherTab()
        assertTrue(awaitUntil { view<View>(R.id.navItemAut)?.visibility == View.VISIBLE })
        assertEquals(View.GONE, view<View>(R.id.navItemLogout)!!.visibility)
        assertTrue(view<TextView>(R.id.otherVersion)!!.text.contains("2.48"))
        // A guest gets the guest's card offer (its button leads to the log-in), not the signed-in one
        assertTrue("no guest card offer", awaitUntil { view<View>(R.id.releaseLoyaltyCardOffer)!!.isShown })
        assertEquals(View.GONE, view<View>(R.id.releaseOrActivateLoyaltyCard)!!.visibility)

        // Each information row is reached from the Other tab. The popBackStack after each click
        // returns there, or the next row would be looked up on the info screen.
        click(R.id.howOrder, R.id.deliveryInfoFragment)
        nav.popBackStack()
        click(R.id.aboutProject, R.id.aboutFragment)
        nav.popBackStack()
        click(R.id.terms, R.id.tosFragment)
        nav.popBackStack()
        // a login-only row leads a guest to the login screen
        click(R.id.myOrders, R.id.authFragment)
    }

    @Test
    fun aboutLoyaltyRowLoadsRulesPageAndVersionLongPressOpensDeveloperScreen() {
        openOtherTab()
        // The long press starts another activity instead of navigating, so it is checked through
        // the shadow's next started intent.
        view<View>(R.id.otherVersion)!!.performLongClick()
        assertEquals(ru.dratevik.app.developer.DeveloperActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.component?.className)

        // click only waits for the rules destination. The WebView check polls on its own because
        // the page is loaded after the view exists.
        click(R.id.aboutLoyalty, R.id.discountPointsRulesFragment)
        assertTrue(awaitUntil { view<android.webkit.WebView>(R.id.webView)?.let {
            org.robolectric.Shadows.shadowOf(it).lastLoadedUrl == "https://pharmacy.example/loyalty-plus/" } == true })
    }
}
