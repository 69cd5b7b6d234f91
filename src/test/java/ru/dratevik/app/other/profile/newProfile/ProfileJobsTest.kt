package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.texts
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn

/** I4: the Other tab's profile row opens the profile with the account's data from the backend. */
class ProfileJobsTest : AppTest() {

    @Test
    fun profileRowOpensProfileWithAccountData() {
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.profile) != null })

        view<View>(R.id.profile)!!.performClick()

        assertTrue("not at profile: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.profileFragment })
        assertTrue("account data not shown", awaitUntil(8000) { view<View>(R.id.recycler).texts().any { "anna@pharmacy.example" in it } })
    }
}
