package ru.dratevik.app.captcha

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.yandex.varioqub.config.Varioqub
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.captcha.ui.YandexCaptchaJsInterface
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import ru.dratevik.app.AppTest
import ru.dratevik.app.R

class CaptchaJobsTest : AppTest() {

    // the clock stands still between frames, so screens left animating by earlier tests don't keep Compose busy
    @get:Rule
    val compose = createEmptyComposeRule().apply { mainClock.autoAdvance = false }

    init {
        // the remote config switches the unban flow on (UnbanAbAndFeature: unban_enable)
        Varioqub.setDefaults(mapOf("unban_enable" to true))
    }

    @After
    fun switchOff() = Varioqub.setDefaults(mapOf("unban_enable" to false))

    @Test
    fun aBannedClientPassesTheCaptchaAndReturnsToWhereItWas() {
        server.banned = true
        open(R.id.navigationCatalog) // the catalog asks the backend for its categories
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.smartCaptchaFragment })

        // the captcha page, once solved, hands its token to the app's NativeClient interface
        val page = awaitWebView()
        server.banned = false
        val client = shadowOf(page).getJavascriptInterface("NativeClient") as YandexCaptchaJsInterface
        client.onGetToken("solved-token")
        val proceed = compose.onNodeWithText("Продолжить")
        assertTrue(awaitUntil { runCatching { proceed.assertIsEnabled() }.isSuccess })
        proceed.performSemanticsAction(SemanticsActions.OnClick)
        // the success step stays 3 s before the screen closes
        assertTrue(awaitUntil(15000) { nav.currentDestination?.id == R.id.navigationCatalog })

        // banned again, a check the backend refuses (no token) shows the failure
        server.banned = true
        open(R.id.navigationCatalog)
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.smartCaptchaFragment })
        (shadowOf(awaitWebView()).getJavascriptInterface("NativeClient") as YandexCaptchaJsInterface).onGetToken("")
        assertTrue(awaitUntil { runCatching { proceed.assertIsEnabled() }.isSuccess })
        proceed.performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(awaitUntil { runCatching { compose.onNodeWithText("Проверка не пройдена").assertExists() }.isSuccess })
        // the support address to write to, which «Написать в поддержку» mails with the client's IP address
        compose.onNodeWithText("support@pharmacy.example").assertExists()
        compose.onNodeWithText("Написать в поддержку").performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(awaitUntil { shadowOf(context as android.app.Application).nextStartedActivity?.dataString
            ?.let { it.startsWith("mailto:support@pharmacy.example?") && "IP адреса 127.0.0.1" in android.net.Uri.decode(it) } == true })
    }

    private fun awaitWebView(): WebView {
        var found: WebView? = null
        fun walk(v: View) { if (v is WebView) found = v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        assertTrue(awaitUntil { screen?.view?.let(::walk); found != null })
        return found!!
    }

    override fun nextFrame() {
        compose.mainClock.advanceTimeByFrame()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }
}
