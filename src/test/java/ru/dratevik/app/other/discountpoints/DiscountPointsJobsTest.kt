package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.other.texts
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.order.order
import ru.dratevik.app.other.tap

/** L3: the Other tab's loyalty card opens the points history with the backend's entries; the card there opens its rules. */
class DiscountPointsJobsTest : AppTest() {

    @Test
    fun loyaltyCardOpensPointsHistory() {
        order(server.store.users["79990000001"]!!)
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.loyaltyCard)?.isShown == true }) { "no loyalty card on Other" }

        // the orders row's badge shows its count and its extra text («x1») apart
        val badge = view<ViewGroup>(R.id.extraBadgeItem)!!
        val (count, extra) = badge.getChildAt(0) to badge.getChildAt(1)
        fun View.inWindow() = IntArray(2).also(::getLocationInWindow).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        assertTrue("count ${count.isShown}, extra ${extra.isShown}", awaitUntil { count.isShown && extra.isShown })
        assertFalse("${count.inWindow()} ${extra.inWindow()}", Rect.intersects(count.inWindow(), extra.inWindow()))

        view<View>(R.id.loyaltyCard)!!.tap()

        assertTrue("not at points history: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.discountPointsHistoryFragment })
        assertTrue("history not shown", awaitUntil(8000) { view<View>(R.id.pointsHistoryList).texts().any { "01.10.2026" in it } })
        assertTrue(view<View>(R.id.pointsHistoryList).texts().any { "+40" in it })
        // the card lies above the history, not under it: a tap on it opens the card's rules
        view<View>(R.id.loyaltyCardContainer)!!.tap()
        assertTrue("not at the rules: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.discountPointsRulesFragment })
    }
}
