package ru.dratevik.app

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.stub.backend.BackendServer

/** Drops the WorkManager an earlier test of this JVM started for its own app (its database and component), so that this test's app starts its own. */
fun dropEarlierWorkManager() {
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}

/**
 * Compose's main-thread dispatcher can be left marked as scheduled while its looper message is gone under Robolectric, so
 * that no composition or effect moves again: with the main looper idle and work still queued there, its frame callback
 * is run by hand, as the next vsync would run it.
 */
fun restartStalledComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
    if (field("scheduledTrampolineDispatch") == true && (field("toRunTrampolined") as Collection<*>).isNotEmpty() &&
        shadowOf(Looper.getMainLooper()).isIdle) {
        (field("dispatchCallback") as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }
}

/**
 * Base of the job tests: the backend stand-in runs as pharmacy.example, the intro counts as shown,
 * and the launcher is started as the system starts it and has reached home.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: BackendServer
    lateinit var activity: MainActivityReDesign
    /** The launcher activity's lifecycle, as the system drives it (a test may send the app to the background and back). */
    lateinit var controller: ActivityController<MainActivityReDesign>

    val context: Context get() = ApplicationProvider.getApplicationContext()

    val nav: NavController get() = activity.findNavController(R.id.main_container)

    /** The fragment the navigation host shows now. */
    val screen: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.main_container)
            ?.childFragmentManager?.primaryNavigationFragment

    @Before
    fun startApp() {
        server = BackendServer().start()
        dropEarlierWorkManager()
        context.getSharedPreferences("start_pref", Context.MODE_PRIVATE).edit()
            .putBoolean("WAS_INTRO_SHOWN", true).commit()
        controller = Robolectric.buildActivity(MainActivityReDesign::class.java).setup()
        activity = controller.get()
        check(awaitUntil { nav.currentDestination?.id == R.id.homeScreen }) { "home was not reached" }
    }

    /**
     * The activity is destroyed and the main looper drained before Robolectric resets the looper for the next test:
     * a dispatch Compose left pending there would be dropped, and Compose's main dispatcher, which lives as long as
     * the JVM, would wait for it for good, so the next test's screens would never recompose.
     */
    @After
    fun stopApp() {
        try {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            server.stop()
        }
    }

    /**
     * Moves the app on frame by frame (background work answering in between) until the condition holds; a loading
     * shimmer's endless animation can't keep it busy.
     */
    fun awaitUntil(timeoutMs: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            nextFrame()
            if (condition()) {
                // let what still moves (list rows fading out, screen transitions) come to rest before the test goes on
                repeat(20) { nextFrame() }
                return true
            }
            Thread.sleep(10)
        }
        return condition()
    }

    /** One frame: vsync paused, the main looper's clock on 16 ms. A test with a Compose rule steps the rule's clock instead. */
    open fun nextFrame() {
        ShadowChoreographer.setPaused(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        restartStalledComposeDispatcher()
    }

    /** Navigates as a NavAction does and waits for the destination's screen to be shown. */
    fun open(id: Int, arguments: Bundle? = null): Fragment? {
        nav.navigate(id, arguments, null)
        awaitUntil { screen?.view != null }
        return screen
    }

    fun <T : View> view(id: Int): T? = screen?.view?.findViewById(id)
}
