package ru.dratevik.app.other.loyalty.loyaltycardsimple

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn

/** L1: activating a plastic card: a number the backend knows leads on to the card holder form. */
class LoyaltyCardSimpleJobsTest : AppTest() {

    @Test
    fun validCardNumberLeadsToTheCardForm() {
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther })
        nav.navigate(R.id.loyaltyCardSimpleFragment)
        assertTrue(awaitUntil { screen is LoyaltyCardSimpleFragment && view<View>(R.id.cardNumberInput) != null })

        view<EditText>(R.id.cardNumberTv)!!.setText("2000000000015")
        check(awaitUntil { view<View>(R.id.nextBtn)!!.isEnabled }) { "next stays disabled" }
        view<View>(R.id.nextBtn)!!.performClick()

        assertTrue("not at the card form: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.loyaltyCardFormFragment })
    }
}
