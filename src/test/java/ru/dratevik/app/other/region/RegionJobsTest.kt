/*
 * Exercises the region pick screen opened as the onboarding step, against the stub backend. The
 * tests type into its search field, compare the shown count with one derived from the backend
 * store, and check the region name and code saved to preferences. The last test follows the
 * location-refused path: it checks whether a GeoProviderReceiver is registered with the
 * application, and it reads the fragment's locationDisabled flag before and after a
 * provider-change broadcast.
 */
package ru.dratevik.app.other.region

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.stub.backend.BackendStore
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.withText

class RegionJobsTest : AppTest() {

    /**
     * True once the current screen's view holds a view with the text; a missing screen or view
     * counts as not yet.
     */
    private fun shows(text: String) = awaitUntil { screen?.view?.withText(text)?.isNotEmpty() == true }

    /** The onboarding's region pick, as SlidingIntroToRegionPickNavAction opens it, with [text] typed into its search. */
    private fun searchRegion(text: String) {
        // The same two arguments the onboarding passes: onboarding on, and intro permission not
        // denied.
        open(R.id.regionPickFragment, bundleOf("ONBOARDING" to true, "WAS_INTRO_PERMISSION_DENIED" to false))
        val field = view<EditText>(R.id.region_search_et)!!
        // A down and an up at (10, 10) reach the field's touch handling the way a finger tap
        // would, before any text is set.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            field.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        field.setText(text)
    }

    @Test
    fun onboardingRegionSearchSavesTheChosenRegionAndGoesHome() {
        searchRegion("Санкт")
        assertTrue(shows("Санкт-Петербург, Невский пр., 28"))
        // The first view whose text is the region's name is tapped, choosing the region rather
        // than one of its addresses.
        screen!!.view!!.withText("Санкт-Петербург").first().tap()
        assertTrue(awaitUntil { view<android.view.View>(R.id.confirm_region_btn)!!.isEnabled })
        // the screen folds the suggestions away before the user confirms
        assertTrue(awaitUntil { view<android.view.View>(R.id.region_rv)!!.visibility != android.view.View.VISIBLE })
        view<android.view.View>(R.id.confirm_region_btn)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.homeScreen })
        // The choice is read back from the same start_pref preferences the app writes, under
        // region_name and region_code.
        val prefs = context.getSharedPreferences("start_pref", Context.MODE_PRIVATE)
        assertEquals("Санкт-Петербург", prefs.getString("region_name", null))
        // the code the catalogue and «Как заказать» ask the backend with is the picked region's
        assertEquals("SPBregion", prefs.getString("region_code", null))
    }

    @Test
    fun theRegionCountTellsHowManyPlacesTheBackendOffers() {
        val region = server.store.regions.first()["name"].toString()
        searchRegion(region)
        // the first search's answer counts: the backend's regions and addresses that match it
        val offered = (server.store.regions.map { it["name"] } + BackendStore.list(server.store.data["addresses"]).map { it["formattedAddress"] })
            .count { it.toString().contains(region, true) }
        val label = { view<TextView>(R.id.regions_count_tv)!!.text.toString() }
        assertTrue(awaitUntil(8000) { label().isNotEmpty() })
        // offered is both the plural quantity and the format argument, so for 3 the label must be
        // exactly the string the plural resource gives for 3.
        assertEquals(context.resources.getQuantityString(R.plurals.we_are_in_all_regions, offered, offered), label())
    }

    @Test
    fun withLocationRefusedTheScreenWatchesTheProvidersAndLocatesOnceOneIsOn() {
        open(R.id.regionPickFragment, bundleOf("ONBOARDING" to true, "WAS_INTRO_PERMISSION_DENIED" to false))
        val app = context as Application
        // True while a GeoProviderReceiver is among the receivers that Robolectric records as
        // registered on the application.
        fun watching() = shadowOf(app).registeredReceivers.any { it.broadcastReceiver is GeoProviderReceiver }
        // the geolocation offer is declined
        fun shown() = view<TextView>(R.id.current_region_tv)!!.text.toString()
        // The stored region's text is captured only once it is non-empty and the offer dialog
        // shows, so the later comparison starts from a real value.
        assertTrue(awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && shown().isNotEmpty() })
        val stored = shown()
        ShadowDialog.getLatestDialog()!!.window!!.decorView.withText("Нет, спасибо").first().tap()
        assertTrue(awaitUntil { watching() })
        assertTrue((screen as RegionPickFragment).locationDisabled)
        // with no location to go by, «Вы здесь?» keeps the stored region
        assertFalse(awaitUntil(2000) { shown() != stored })

        // a location provider is switched on
        context.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        // After the providers-changed broadcast the receiver must be gone, and the flag is
        // expected cleared.
        assertTrue(awaitUntil { !watching() })
        assertFalse((screen as RegionPickFragment).locationDisabled)
    }
}
