/*
 * Remote config defaults switch the game on or off: init sets the profile flag, and the @After
 * method clears both flags. Tests reach the game from the Other tab's row, from its banner and
 * from a deep link. With the flag off, the link falls back to home. Robolectric shadows expose the
 * WebView's last loaded URL and its client. The client is fed a hand-built request to check that
 * game-host links stay in the view and outside links start a browser activity.
 */
package ru.dratevik.app.other.game

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.yandex.varioqub.config.Varioqub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.follow
import ru.dratevik.app.other.selectTab

/** The "Health City" game from the Other tab and by its link: the game page loads, outside links go to a browser. */
class GameJobsTest : AppTest() {

    /**
     * JUnit builds a new instance for each test, so every test starts with the profile flag on.
     */
    init {
        // the remote config switches the game on (HealthCityGameToggle: game_health_city_profile)
        Varioqub.setDefaults(mapOf("game_health_city_profile" to true))
    }

    /**
     * Both flags are reset so that later tests start with the game off.
     */
    @After
    fun switchOff() = Varioqub.setDefaults(mapOf("game_health_city_profile" to false, "game_health_city_banners" to false))

    /**
     * The view is looked up again on each access and stays null until the game fragment shows.
     */
    private val webView get() = view<WebView>(R.id.webView)

    @Test
    fun otherTabGameRowOpensTheGamePageWhoseOutsideLinksGoToTheBrowser() {
        selectTab(R.id.navigationOther)
        assertTrue(awaitUntil { view<View>(R.id.healthCityGame)?.isShown == true })

        view<View>(R.id.healthCityGame)!!.performClick()

        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.healthCityGameFragment && webView != null })
        assertEquals("https://game.pharmacy.example/", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView!!.settings.javaScriptEnabled)
        // a browser is installed: a link off the game host opens in it, a game page stays in the view
        val browser = ComponentName("com.example.browser", "com.example.browser.Main")
        // The https VIEW filter with BROWSABLE and DEFAULT lets an outside link resolve to this
        // activity.
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        shadowOf(context.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        val client = shadowOf(webView).webViewClient
        // False means the WebView loads the game-host URL itself.
        assertFalse(client.shouldOverrideUrlLoading(webView!!, request("https://game.pharmacy.example/level/2")))
        // True means the app took the link over; nextStartedActivity then yields the intent it
        // started.
        assertTrue(client.shouldOverrideUrlLoading(webView!!, request("https://pharmacy.example/promo/autumn-sale/")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(browser, started.component)
        assertEquals("https://pharmacy.example/promo/autumn-sale/", started.dataString)
    }

    @Test
    fun otherTabGameBannerOpensTheGame() {
        // The banner needs its own flag in addition to the profile flag set in init.
        Varioqub.setDefaults(mapOf("game_health_city_banners" to true))
        selectTab(R.id.navigationOther)
        assertTrue(awaitUntil { view<View>(R.id.healthCityGameBanner)?.isShown == true })

        view<View>(R.id.healthCityGameBanner)!!.performClick()

        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.healthCityGameFragment })
    }

    @Test
    fun gameLinkOpensTheGame() {
        follow("ru.dratevik://health_city_game")

        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.healthCityGameFragment })
        // Opening from the link still puts the Other tab under the game on the back stack.
        assertEquals(R.id.navigationOther, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun gameLinkWithTheGameSwitchedOffOpensHome() {
        // This overrides the init default, so the link must fall back to home.
        Varioqub.setDefaults(mapOf("game_health_city_profile" to false))
        selectTab(R.id.navigationOther)
        // The result is ignored; the wait only lets the tab settle before the link is followed.
        awaitUntil { nav.currentDestination?.id == R.id.navigationOther }

        follow("ru.dratevik://health_city_game")

        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.homeScreen })
    }

    /**
     * A minimal request for shouldOverrideUrlLoading: a user-initiated main-frame GET with no
     * redirect and no headers.
     */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
