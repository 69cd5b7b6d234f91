package ru.dratevik.app.main

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.yandex.varioqub.config.Varioqub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.AppTest

class MainJobsTest : AppTest() {

    // the clock stands still between frames, so screens left animating by earlier tests don't keep Compose busy
    @get:Rule
    val compose = createEmptyComposeRule().apply { mainClock.autoAdvance = false }

    init {
        // the remote config switches the tripwire banner on (BannerTripwireFeature: banner_in_allapp)
        Varioqub.setDefaults(mapOf("banner_in_allapp" to true))
    }

    @After
    fun switchOff() = Varioqub.setDefaults(mapOf("banner_in_allapp" to false))

    @Test
    fun tripwireBannerShowsTheBackendsBannerOnHomeAndOpensItsLink() {
        // the home screen's bar asks for the bottom banner; its text ends with an inline arrow
        val banner = compose.onNodeWithText("Бесплатная доставка от 2000 ₽", substring = true)
        assertTrue(awaitUntil { runCatching { banner.assertExists() }.isSuccess })
        banner.performClick()
        var started: Intent? = null
        assertTrue(awaitUntil { shadowOf(context as android.app.Application).nextStartedActivity?.also { started = it } != null })
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("https://dratevik.ru/delivery/", started!!.dataString)
    }

    override fun nextFrame() {
        compose.mainClock.advanceTimeByFrame()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }
}
