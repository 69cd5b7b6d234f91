package ru.dratevik.app.other.pharmacies

import ru.dratevik.app.other.texts
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.other.typeInto
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.order.order
import ru.dratevik.app.other.signIn
import ru.dratevik.app.other.tap

/** Pharmacies outside the checkout. */
class PharmacyJobsTest : AppTest() {


    /** The order's pharmacy on its map, and the sheet of its data-error report opened from there. */
    private fun errorReportSheet(id: String): DialogFragment {
        open(R.id.action_otherFragment_to_myOrdersFragment)
        assertTrue(awaitUntil { view<RecyclerView>(R.id.recycler)!!.texts().any { it.contains(id) } })
        view<RecyclerView>(R.id.recycler)!!.getChildAt(0).performClick()
        assertTrue(awaitUntil { view<View>(R.id.orderFinal) != null })
        view<View>(R.id.orderFinal)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsMapInfoFragment && view<View>(R.id.pharmacyDetailsSendErrorButton) != null })
        view<View>(R.id.pharmacyDetailsSendErrorButton)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.pharmacyDetailsErrorTypesFragment })
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager.fragments.last() as DialogFragment
        assertTrue(awaitUntil { sheet.view != null })
        return sheet
    }

    @Test
    fun wrongAddressReportOnTheOrdersMapReachesTheBackend() {
        val sheet = errorReportSheet(order(signIn())["id"] as String)
        // the first row: "wrong address"; the report goes out after the sheet's 2 s pause
        sheet.requireView().findViewById<ViewGroup>(R.id.llErrors)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(awaitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Спасибо, сообщение отправлено", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPharmacyErrorReportTheBackendRefusesLeavesTheSheetOpenAndStopsLoading() {
        val order = order(signIn())
        val sheet = errorReportSheet(order["id"] as String)
        // meanwhile the pharmacy has left the backend's list, so the backend refuses the report
        val pharmacy = server.store.pharmacy((order["pharmacy"] as Map<*, *>)["id"] as String)
        @Suppress("UNCHECKED_CAST")
        assertTrue((server.store.pharmacies as MutableList<Any?>).remove(pharmacy))
        sheet.requireView().findViewById<ViewGroup>(R.id.llErrors)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(awaitUntil { sheet.requireView().findViewById<View>(R.id.loadingLayout)!!.visibility != View.VISIBLE })
        assertTrue(sheet.isAdded && sheet.dialog?.isShowing == true)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myPharmaciesShowsTheBackendsPharmacies() {
        open(R.id.action_navigationOther_to_myPharmaciesFragment)
        // the toolbar's list icon turns the map into the list
        assertTrue(awaitUntil { composeClick(screen!!.requireView(), "ToolBarMyPharmaciesTag_Icon") })
        assertTrue(awaitUntil(8000) { composeTexts(screen!!.requireView()).containsAll(listOf("Аптека на Тверской", "Аптека на Арбате")) })
        // a search: the list's field opens the search, whose hints are the matching pharmacies only
        assertTrue(typeInto(screen!!.requireView(), ""))
        assertTrue(awaitUntil { typeInto(screen!!.requireView(), "Арбат", "SearchAndFilterPharmacyBarTag:SEARCH_INPUT") })
        val texts = { composeTexts(screen!!.requireView()) }
        assertTrue(texts().toString(), awaitUntil(8000) { "Аптека на Арбате" in texts() })
        assertFalse(texts().toString(), texts().any { it.contains("Тверск") || it.contains("Финляндск") })
        // the hint chosen, the list holds that pharmacy only
        assertTrue(composeClick(screen!!.requireView(), "Аптека на Арбате"))
        assertTrue(texts().toString(), awaitUntil(8000) { "Москва, ул. Арбат, 20" in texts() })
        assertFalse(texts().toString(), texts().any { it.contains("Тверск") || it.contains("Финляндск") })
    }

    @Test
    fun myPharmaciesFavouritesTabListsTheMarkedPharmacy() {
        val user = signIn()
        open(R.id.action_navigationOther_to_myPharmaciesFragment)
        assertTrue(awaitUntil { composeClick(screen!!.requireView(), "ToolBarMyPharmaciesTag_Icon") })
        // the pharmacy's card from its row (a bottom sheet in a window of its own), and its star there
        assertTrue(composeTexts(screen!!.requireView()).toString(), awaitUntil(8000) { composeClick(screen!!.requireView(), "Аптека на Арбате") })
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(awaitUntil(8000) { composeClick(sheet(), "PharmacyInfoMyPharmaciesBottomSheetTag_FavoriteImage") })
        assertTrue(awaitUntil { "ph2" in user.favoritePharmacies })
        // the Favourites tab lists the marked pharmacy only
        assertTrue(composeClick(screen!!.requireView(), "SwitchTabsMyPharmaciesTag_FavoritePharmaciesRow"))
        val texts = { composeTexts(screen!!.requireView()) }
        assertTrue(texts().toString(), awaitUntil(8000) { "Москва, ул. Арбат, 20" in texts() })
        assertFalse(texts().toString(), texts().any { it.contains("Тверск") || it.contains("Финляндск") })
    }

    @Test
    fun myPharmaciesFavouritesTabListsNoPharmacyForAUserWithoutFavourites() {
        assertTrue(signIn().favoritePharmacies.isEmpty())
        open(R.id.action_navigationOther_to_myPharmaciesFragment)
        assertTrue(awaitUntil { composeClick(screen!!.requireView(), "ToolBarMyPharmaciesTag_Icon") })
        val texts = { composeTexts(screen!!.requireView()) }
        val names = server.store.pharmacies.map { it["name"].toString() }
        // the region's pharmacies are listed first
        assertTrue(texts().toString(), awaitUntil(8000) { texts().any { it in names } })
        assertTrue(composeClick(screen!!.requireView(), "SwitchTabsMyPharmaciesTag_FavoritePharmaciesRow"))
        // no favourites: the tab shows its empty placeholder, none of the backend's pharmacies
        assertTrue(texts().toString(), awaitUntil(8000) { context.getString(R.string.listempety_pharmacy) in texts() })
        assertTrue(texts().toString(), texts().none { it in names })
    }

    @Test
    fun legacyMyPharmacyListsTheBackendsPharmacies() {
        open(R.id.action_navigationOther_to_myPharmacyFragment)
        awaitUntil { screen!!.childFragmentManager.fragments.isNotEmpty() }
        // the toolbar's list/map icon turns the map into the list
        shadowOf(activity).clickMenuItem(R.id.view_state)
        assertTrue(awaitUntil { screen!!.requireView().texts().containsAll(listOf("Аптека на Тверской", "Аптека на Арбате")) })
        // the «Мои аптеки» tab turns the list to the favourites' page (a tap while the list settles can be lost: tapped again until it turns)
        assertTrue(awaitUntil { view<ViewPager>(R.id.listViewPager)!!.currentItem == 0 || run { view<View>(R.id.favoritesButton)!!.tap(); false } })
    }

    @Test
    fun legacyPharmacyFilterKeepsOneResetItemWhenTheAppComesBack() {
        // the legacy «my pharmacy» screen's filter item opens the legacy filter screen
        open(R.id.action_navigationOther_to_myPharmacyFragment)
        awaitUntil { screen!!.childFragmentManager.fragments.isNotEmpty() }
        shadowOf(activity).clickMenuItem(R.id.filter)
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.pharmacyFilterFragmentOld && view<RecyclerView>(R.id.pharmacyFilterRecyclerView) != null })
        // the app goes to the background and comes back
        controller.pause().stop()
        controller.restart().start().resume()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertTrue(awaitUntil { menu.findItem(R.id.action_reset) != null })
        assertEquals(1, (0 until menu.size()).count { menu.getItem(it).itemId == R.id.action_reset })
    }
}
