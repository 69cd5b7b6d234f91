package ru.dratevik.app.main

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.withText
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

    private lateinit var activity: MainActivityReDesign

    private fun launch(): NavController {
        activity = Robolectric.buildActivity(MainActivityReDesign::class.java).setup().get()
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
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: on Robolectric's 470dp the intro page's last line, the choice, is cut off
    fun firstStartGoesFromTheSplashToTheIntroAndMarksItShown() {
        assertEquals(R.id.slidingIntroFragment, launch().awaitLeaving(R.id.splashContainerFragment))
        assertTrue(prefs.getBoolean("WAS_INTRO_SHOWN", false))

        // «Выбрать регион позже» saves the default region, and the sheet asks about it by name (no region
        // chosen yet, as before the start's background sync has chosen one)
        runBlocking {
            (EntryPoints.get(activity.applicationContext, DratevikApplication.DratevikApplicationEntryPoint::class.java) as DaggerApp_HiltComponents_SingletonC_SingletonCImpl)
                .provideUserSettingsHelperProvider.get().saveRegion(null)
        }
        activity.findViewById<View>(R.id.skip_btn)!!.tap() // to the last intro page, where the choice shows
        // the pager scrolls there in its draw passes (computeScroll), which Robolectric doesn't run: one pass once the scroll's time is up
        activity.findViewById<ViewPager>(R.id.intro_pager)!!.apply { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); computeScroll() }
        activity.window.decorView.withText("Выбрать регион позже").first { it.getGlobalVisibleRect(Rect()) }.tap()
        var sheet: List<String> = emptyList()
        repeat(100) {
            if (sheet.none { it.startsWith("Ваш регион") }) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
                sheet = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView.texts()
            }
        }
        assertTrue(sheet.toString(), "Ваш регион — Москва и область?" in sheet)
    }

    @Test
    fun laterStartGoesFromTheSplashToHome() {
        prefs.edit().putBoolean("WAS_INTRO_SHOWN", true).commit()
        assertEquals(R.id.homeScreen, launch().awaitLeaving(R.id.splashContainerFragment))
    }

    @Test
    fun splashLeftAndReturnedToWhileItWaitsGoesHomeOnce() {
        prefs.edit().putBoolean("WAS_INTRO_SHOWN", true).commit()
        // the user switches to another app and back within the splash's three seconds
        val controller = Robolectric.buildActivity(MainActivityReDesign::class.java).setup().pause().stop().restart().resume()
        activity = controller.get()
        val nav = activity.findNavController(R.id.main_container)
        assertEquals(R.id.homeScreen, nav.awaitLeaving(R.id.splashContainerFragment))
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(R.id.splashContainerFragment, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun splashTurnedWithTheScreenStaysOneSplashAndGoesHome() {
        prefs.edit().putBoolean("WAS_INTRO_SHOWN", true).commit()
        val controller = Robolectric.buildActivity(MainActivityReDesign::class.java).setup()
        // a turn of the screen: the activity is built again from its saved state
        activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val container = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager.primaryNavigationFragment!!
        assertEquals(1, container.childFragmentManager.fragments.size)
        assertEquals(R.id.homeScreen, activity.findNavController(R.id.main_container).awaitLeaving(R.id.splashContainerFragment))
    }
}
