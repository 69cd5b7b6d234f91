package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.inWindow
import ru.dratevik.app.other.texts
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn

/** The Other tab's profile row opens the profile with the account's data from the backend; an emptied name is not saved, a name given is (an unchanged e-mail stays confirmed). */
class ProfileJobsTest : AppTest() {

    @Test
    fun profileRowOpensProfileWithAccountData() {
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.profile) != null })

        view<View>(R.id.profile)!!.performClick()

        assertTrue("not at profile: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.profileFragment })
        assertTrue("account data not shown", awaitUntil(8000) { view<View>(R.id.recycler).texts().any { "anna@pharmacy.test" in it } })

        // the name emptied
        val user = server.store.users["79990000001"]!!
        view<EditText>(R.id.name)!!.setText("")
        check(awaitUntil { view<View>(R.id.save)?.isShown == true }) { "no save button" }
        // the save button stands apart from the form, not on it
        assertFalse(Rect.intersects(view<View>(R.id.save)!!.inWindow(), view<View>(R.id.recycler)!!.inWindow()))
        view<View>(R.id.save)!!.performClick()
        assertTrue("no error at the name", awaitUntil { "Поле не может быть пустым" in view<View>(R.id.nameLayout).texts() })
        awaitUntil(1000) { false }
        assertEquals("Анна" to "anna@pharmacy.test", user.profile["name"] to user.profile["email"])
        // a name given again is saved; the e-mail, not changed, stays confirmed
        view<EditText>(R.id.name)!!.setText("Мария")
        view<View>(R.id.save)!!.performClick()
        assertTrue("not saved: ${user.profile}", awaitUntil(8000) { user.profile["name"] == "Мария" })
        assertEquals("anna@pharmacy.test" to true, user.profile["email"] to user.profile["emailVerified"])
    }
}
