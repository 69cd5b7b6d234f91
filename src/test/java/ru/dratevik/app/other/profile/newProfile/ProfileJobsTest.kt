package ru.dratevik.app.other.profile.newProfile

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.awaitFrames
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.showsText

/** I4: the Other tab's profile row opens the profile with the account's data from the backend. */
class ProfileJobsTest : AppTest() {

    @Test
    fun profileRowOpensProfileWithAccountData() {
        logIn("9990000001")
        check(awaitFrames(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.profile) != null })

        view<View>(R.id.profile)!!.performClick()

        assertTrue("not at profile: ${nav.currentDestination}", awaitFrames { nav.currentDestination?.id == R.id.profileFragment })
        assertTrue("account data not shown", awaitFrames(8000) { showsText(view(R.id.recycler), "anna@pharmacy.example") })
    }
}
