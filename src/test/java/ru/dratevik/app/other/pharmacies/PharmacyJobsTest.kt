package ru.dratevik.app.other.pharmacies

import ru.dratevik.app.other.texts
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.other.composeClick
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.order.order
import ru.dratevik.app.other.signIn

/** Pharmacies outside the checkout (G1-G3). */
class PharmacyJobsTest : AppTest() {


    @Test
    fun wrongAddressReportOnTheOrdersMapReachesTheBackend() {
        val id = order(signIn())["id"] as String
        open(R.id.action_otherFragment_to_myOrdersFragment)
        assertTrue(awaitUntil { view<RecyclerView>(R.id.recycler)!!.texts().any { it.contains(id) } })
        view<RecyclerView>(R.id.recycler)!!.getChildAt(0).performClick()
        assertTrue(awaitUntil { view<View>(R.id.orderFinal) != null })
        view<View>(R.id.orderFinal)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsMapInfoFragment && view<View>(R.id.pharmacyDetailsSendErrorButton) != null })
        view<View>(R.id.pharmacyDetailsSendErrorButton)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.pharmacyDetailsErrorTypesFragment })
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager.fragments.last()
        assertTrue(awaitUntil { sheet.view != null })
        // the first row: "wrong address"; the report goes out after the sheet's 2 s pause
        sheet.requireView().findViewById<ViewGroup>(R.id.llErrors)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(awaitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Спасибо, сообщение отправлено", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myPharmaciesShowsTheBackendsPharmacies() {
        open(R.id.action_navigationOther_to_myPharmaciesFragment)
        // the toolbar's list icon turns the map into the list
        assertTrue(awaitUntil { composeClick(screen!!.requireView(), "ToolBarMyPharmaciesTag_Icon") })
        assertTrue(awaitUntil { composeTexts(screen!!.requireView()).containsAll(listOf("Аптека на Тверской", "Аптека на Арбате")) })
    }

    @Test
    fun legacyMyPharmacyListsTheBackendsPharmacies() {
        open(R.id.action_navigationOther_to_myPharmacyFragment)
        awaitUntil { screen!!.childFragmentManager.fragments.isNotEmpty() }
        // the toolbar's list/map icon turns the map into the list
        shadowOf(activity).clickMenuItem(R.id.view_state)
        assertTrue(awaitUntil { screen!!.requireView().texts().containsAll(listOf("Аптека на Тверской", "Аптека на Арбате")) })
    }
}
