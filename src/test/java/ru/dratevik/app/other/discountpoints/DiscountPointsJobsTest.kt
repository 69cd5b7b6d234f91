package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.other.texts
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn

/** L3: the Other tab's loyalty card opens the points history with the backend's entries. */
class DiscountPointsJobsTest : AppTest() {

    @Test
    fun loyaltyCardOpensPointsHistory() {
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.loyaltyCard)?.isShown == true }) { "no loyalty card on Other" }

        view<View>(R.id.loyaltyCard)!!.performClick()

        assertTrue("not at points history: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.discountPointsHistoryFragment })
        assertTrue("history not shown", awaitUntil(8000) { view<View>(R.id.pointsHistoryList).texts().any { "01.10.2026" in it } })
        assertTrue(view<View>(R.id.pointsHistoryList).texts().any { "+40" in it })
    }
}
