package ru.dratevik.app.other.discountpoints

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.awaitFrames
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.showsText

/** L3: the Other tab's loyalty card opens the points history with the backend's entries. */
class DiscountPointsJobsTest : AppTest() {

    @Test
    fun loyaltyCardOpensPointsHistory() {
        logIn("9990000001")
        check(awaitFrames(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.loyaltyCard)?.isShown == true }) { "no loyalty card on Other" }

        view<View>(R.id.loyaltyCard)!!.performClick()

        assertTrue("not at points history: ${nav.currentDestination}", awaitFrames { nav.currentDestination?.id == R.id.discountPointsHistoryFragment })
        assertTrue("history not shown", awaitFrames(8000) { showsText(view<RecyclerView>(R.id.pointsHistoryList), "01.10.2026") })
        assertTrue(showsText(view(R.id.pointsHistoryList), "+40"))
    }
}
