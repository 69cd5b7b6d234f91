package ru.dratevik.app.other.calvizo

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.awaitFrames
import ru.dratevik.app.other.logIn

/** N1: the Other tab's chat row opens the support chat screen for a signed-in user. */
class CalviZoJobsTest : AppTest() {

    @Test
    fun chatRowOpensSupportChat() {
        logIn("9990000001")
        check(awaitFrames(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.chat) != null })

        view<View>(R.id.chat)!!.performClick()

        assertTrue("not at chat: ${nav.currentDestination}", awaitFrames { nav.currentDestination?.id == R.id.calviZoFragment && screen?.view != null })
        assertTrue(view<View>(R.id.chat_view) != null)
    }
}
