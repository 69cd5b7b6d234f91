/*
 * Opens the about screen through its navigation action and checks that its first and seventh
 * section titles show.
 */
package ru.dratevik.app.other.about

import ru.dratevik.app.other.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R

/** "About the project" (Other → about) lists its sections. */
class AboutJobsTest : AppTest() {

    @Test
    fun aboutScreenListsItsSections() {
        nav.navigate(R.id.action_navigationOther_to_aboutFragment)
        assertTrue(awaitUntil { screen is AboutFragment && screen?.view != null })
        assertTrue(awaitUntil { screen?.view.texts().any { context.getString(R.string.about_title1) in it } })
        // There is no wait here: by the time the first title shows, the seventh must already be in
        // the views.
        assertTrue(screen?.view.texts().any { context.getString(R.string.about_title7) in it })
    }
}
