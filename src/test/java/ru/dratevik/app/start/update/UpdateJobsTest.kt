package ru.dratevik.app.start.update

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.UpdateState

class UpdateJobsTest : AppTest() {

    // the clock stands still between frames, so screens left animating by earlier tests don't keep Compose busy
    @get:Rule
    val compose = createEmptyComposeRule().apply { mainClock.autoAdvance = false }

    /** Opens the gate as SplashToOnboardingUpdateNavAction does and waits for its title. */
    private fun gate(state: UpdateState, title: String) {
        open(R.id.onboardingUpdateFragment, bundleOf("update_state" to state))
        assertTrue(awaitUntil { runCatching { compose.onNodeWithText(title).assertExists() }.isSuccess })
    }

    @Test
    fun requiredUpdateOpensTheStoreListingOrGoesOnHomeLater() {
        gate(UpdateState.UPDATE_REQUIRED, "Версия устарела")
        compose.onNodeWithText("Обновить").performClick()
        var store: Intent? = null
        assertTrue(awaitUntil { shadowOf(context as Application).nextStartedActivity?.also { store = it } != null })
        assertEquals("market://details?id=${context.packageName}", store!!.dataString)

        // pressed through its click action, as accessibility presses it
        compose.onNodeWithText("Не сейчас").performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.homeScreen })

        // the server's forced update (its minimal version above the app's) leads the splash to the same gate
        @Suppress("UNCHECKED_CAST")
        (server.store.data["app"] as MutableMap<String, Any?>)["minVersion"] = 100_000
        open(R.id.splashContainerFragment)
        assertTrue(awaitUntil(10000) { nav.currentDestination?.id == R.id.onboardingUpdateFragment })
        assertTrue(awaitUntil { runCatching { compose.onNodeWithText("Версия устарела").assertExists() }.isSuccess })
        compose.onNodeWithText("Не сейчас").performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.homeScreen })
    }

    override fun nextFrame() {
        compose.mainClock.advanceTimeByFrame()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }
}
