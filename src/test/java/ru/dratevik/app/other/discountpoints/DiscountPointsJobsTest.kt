package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.other.texts
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.order.order
import ru.dratevik.app.other.inWindow
import ru.dratevik.app.other.tap

/** The Other tab's loyalty card opens the points history with the backend's entries; the card there opens its rules. */
class DiscountPointsJobsTest : AppTest() {

    @Test
    fun loyaltyCardOpensPointsHistory() {
        val user = server.store.users["79990000001"]!!
        order(user)
        // points both to burn and to accrue: the card shows the two blocks side by side
        @Suppress("UNCHECKED_CAST")
        (((user.profile["loyaltyProgram"] as Map<String, Any?>)["info"] as MutableMap<String, Any?>)["summaryBalance"] as MutableMap<String, Any?>)["pointsEvents"] =
            listOf(mapOf("type" to "BURN", "date" to "2026-12-31", "points" to 50), mapOf("type" to "ACCRUAL", "date" to "2026-12-20", "points" to 40))
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.loyaltyCard)?.isShown == true }) { "no loyalty card on Other" }

        // the orders row's badge shows its count and its extra text («x1») apart, and the card's texts («Двойные баллы» and the points) lie apart
        assertTrue("badge: ${view<View>(R.id.extraBadgeItem).texts()}", awaitUntil { view<View>(R.id.extraBadgeItem)!!.shownTexts().size == 2 })
        assertNoTextOverlaps(view(R.id.extraBadgeItem)!!)
        assertNoTextOverlaps(view(R.id.loyaltyCardContainer)!!)
        assertBurnBesideAccrual()

        view<View>(R.id.loyaltyCard)!!.tap()

        assertTrue("not at points history: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.discountPointsHistoryFragment })
        assertTrue("history not shown", awaitUntil(8000) { view<View>(R.id.pointsHistoryList).texts().any { "01.10.2026" in it } })
        assertTrue(view<View>(R.id.pointsHistoryList).texts().any { "+40" in it })
        // the balances' rows show their title («Доступно») apart from their points
        assertTrue(awaitUntil { view<View>(R.id.pharmacyLoyaltyCardContainer).texts().any { "Доступно" in it } })
        assertNoTextOverlaps(view(R.id.pharmacyLoyaltyCardContainer)!!)
        assertNoTextOverlaps(view(R.id.loyaltyCardContainer)!!)
        assertBurnBesideAccrual()
        // the card lies above the history, not under it: a tap on it opens the card's rules
        view<View>(R.id.loyaltyCardContainer)!!.tap()
        assertTrue("not at the rules: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.discountPointsRulesFragment })
        // back on the history, below the card's blocks on the small screen: the screen scrolls up to its last row
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(awaitUntil(8000) { view<RecyclerView>(R.id.pointsHistoryList)?.let { it.childCount > 0 && it.childCount == it.adapter?.itemCount } == true })
        view<RecyclerView>(R.id.pointsHistoryList)!!.run { getChildAt(childCount - 1) }.run { requestRectangleOnScreen(Rect(0, 0, width, height), true); awaitUntil(500) { false }
            assertTrue("last row ${inWindow()} off ${screen!!.requireView().inWindow()}", screen!!.requireView().inWindow().contains(inWindow())) }
    }

    private fun View.shownTexts(): List<TextView> = when {
        this is TextView -> if (isShown && text.isNotEmpty()) listOf(this) else emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    /** «Сгорят 31.12,» over its points stands left of «Будут начислены 20.12» over theirs, tops aligned. */
    private fun assertBurnBesideAccrual() {
        assertTrue("blocks not shown", awaitUntil { view<View>(R.id.willBurnContainer)?.isShown == true && view<View>(R.id.willAddContainer)?.isShown == true })
        val (burn, add) = view<View>(R.id.willBurnContainer)!!.inWindow() to view<View>(R.id.willAddContainer)!!.inWindow()
        assertTrue("burn $burn, accrual $add", burn.right <= add.left && burn.top == add.top)
    }

    /** No shown text under [root] lies on another one. */
    private fun assertNoTextOverlaps(root: View) {
        val texts = root.shownTexts()
        for ((i, a) in texts.withIndex()) for (b in texts.drop(i + 1))
            assertFalse("«${a.text}» ${a.inWindow()} lies on «${b.text}» ${b.inWindow()}", Rect.intersects(a.inWindow(), b.inWindow()))
    }
}
