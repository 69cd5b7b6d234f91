package ru.dratevik.app.other.loyalty.loyaltycardsimple

import android.app.Application
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.withText

/** Activating a plastic card: a number the backend knows leads on to the card holder form, whose gender reaches the backend. */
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

        // the form shows the account's gender as its menu names it; the one chosen from the menu reaches the backend
        val gender = { view<EditText>(R.id.editTextGender)?.text?.toString() }
        assertTrue("gender shows ${gender()}", awaitUntil { gender() == "Женский" })
        view<EditText>(R.id.editTextTextPersonPatronymic)!!.setText("Сергеевна")
        view<View>(R.id.editTextGender)!!.performClick()
        shadowOf(context as Application).latestPopupWindow.contentView.withText("Мужской").single().tap()
        check(awaitUntil { gender() == "Мужской" && view<View>(R.id.activateBtn)!!.isEnabled }) { "activate stays disabled" }
        view<View>(R.id.activateBtn)!!.performClick()
        val user = server.store.users["79990000001"]!!
        assertTrue("the backend got gender ${user.profile["gender"]}", awaitUntil(8000) { user.profile["gender"] == "male" })
    }
}
