package ru.dratevik.app.main

import android.content.Context
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.R
import ru.dratevik.stub.backend.BackendServer

/**
 * The launcher starts as the system starts it (App, Hilt's component, MainActivityReDesign) against
 * the backend stand-in and leaves the splash container for the intro on a first start, for home
 * once the intro was shown.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer().start()
    }

    @After
    fun stopBackend() = server.stop()

    private fun launch(): NavController {
        val activity = Robolectric.buildActivity(MainActivityReDesign::class.java).setup().get()
        val controller = activity.findNavController(R.id.main_container)
        assertEquals(R.id.splashContainerFragment, controller.currentDestination?.id)
        return controller
    }

    private fun NavController.awaitLeaving(id: Int): Int? {
        repeat(100) {
            if (currentDestination?.id != id) return currentDestination?.id
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return currentDestination?.id
    }

    private val prefs
        get() = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("start_pref", Context.MODE_PRIVATE)

    @Test
    fun firstStartGoesFromTheSplashToTheIntroAndMarksItShown() {
        assertEquals(R.id.slidingIntroFragment, launch().awaitLeaving(R.id.splashContainerFragment))
        assertTrue(prefs.getBoolean("WAS_INTRO_SHOWN", false))
    }

    @Test
    fun laterStartGoesFromTheSplashToHome() {
        prefs.edit().putBoolean("WAS_INTRO_SHOWN", true).commit()
        assertEquals(R.id.homeScreen, launch().awaitLeaving(R.id.splashContainerFragment))
    }
}
