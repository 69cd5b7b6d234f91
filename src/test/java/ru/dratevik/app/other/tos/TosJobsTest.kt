/*
 * One test navigates to the terms screen, taps the user agreement section, and checks that its web
 * view becomes visible. It also checks that the last URL the Robolectric WebView shadow recorded
 * is the stub backend's agreement address.
 */
package ru.dratevik.app.other.tos

import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.AppTest
import ru.dratevik.app.R

/** The terms screen (Other → terms) opens a document's section and loads its page. */
class TosJobsTest : AppTest() {

    @Test
    fun tappingASectionExpandsItAndLoadsTheDocument() {
        nav.navigate(R.id.action_navigationOther_to_tosFragment)
        assertTrue(awaitUntil { screen is TosFragment && view<View>(R.id.llUserAgreement) != null })

        view<View>(R.id.llUserAgreement)!!.performClick()

        assertTrue(awaitUntil { view<View>(R.id.wvUserAgreement)!!.visibility == View.VISIBLE })
        // lastLoadedUrl reports only the latest load, so an earlier or extra URL loaded into the
        // view would not be seen.
        assertEquals("https://pharmacy.example/api/terms/getUserAgreement/", shadowOf(view<WebView>(R.id.wvUserAgreement)!!).lastLoadedUrl)
    }
}
