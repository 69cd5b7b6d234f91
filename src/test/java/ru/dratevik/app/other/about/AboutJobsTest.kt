package ru.dratevik.app.other.about

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.awaitFrames
import ru.dratevik.app.other.showsText

/** O3: "About the project" (Other → about) lists its sections. */
class AboutJobsTest : AppTest() {

    @Test
    fun aboutScreenListsItsSections() {
        nav.navigate(R.id.action_navigationOther_to_aboutFragment)
        assertTrue(awaitFrames { screen is AboutFragment && screen?.view != null })
        assertTrue(awaitFrames { showsText(screen?.view, context.getString(R.string.about_title1)) })
        assertTrue(showsText(screen?.view, context.getString(R.string.about_title7)))
    }
}
