package ru.dratevik.app.other.pharmacies

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import ru.dratevik.app.other.order.rowTexts
import ru.dratevik.app.other.order.rowTextsOf
import ru.dratevik.app.other.order.signIn

/** The texts a Compose screen shows now (its semantics tree, laid out first), for views not driven by a compose test rule. */
fun composeTexts(v: View): List<String> = when (v) {
    is ViewRootForTest -> ArrayList<String>().also { out ->
        v.measureAndLayoutForTest()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        walk(v.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> (0 until v.childCount).flatMap { composeTexts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks the Compose node that shows [text] or has it as test tag (or the nearest clickable node above it), as a tap does. */
fun composeClick(v: View, text: String): Boolean {
    fun find(n: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
        val c = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.TestTag) == text) return c
        return n.children.firstNotNullOfOrNull { find(it, c) }
    }
    return when (v) {
        is ViewRootForTest -> find(v.semanticsOwner.unmergedRootSemanticsNode, null)
            ?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
        is ViewGroup -> (0 until v.childCount).any { composeClick(v.getChildAt(it), text) }
        else -> false
    }
}

/** Pharmacies outside the checkout (G1-G3). */
class PharmacyJobsTest : AppTest() {


    @Test
    fun wrongAddressReportOnTheOrdersMapReachesTheBackend() {
        val id = order(signIn())["id"] as String
        open(R.id.action_otherFragment_to_myOrdersFragment)
        assertTrue(awaitUntil { rowTexts(view<RecyclerView>(R.id.recycler)!!).any { it.contains(id) } })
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
        assertTrue(awaitUntil { rowTextsOf(screen!!.requireView()).containsAll(listOf("Аптека на Тверской", "Аптека на Арбате")) })
    }
}
