package ru.dratevik.app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.dratevik.app.R
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.other.texts
import ru.dratevik.stub.backend.BackendServer

/**
 * The start command (README, "Starting the program"), not one of the suite's tests: the backend stand-in
 * and the launcher as the system starts it, printing each screen the app shows (its destination and the
 * texts of its views and Compose semantics). -Dstart.first=true starts as on a first run (the intro),
 * -Dstart.link=<link> opens the app with that deep link, -Dstart.tab=<home|catalog|basket|favorite|other>
 * switches to that tab once home is reached; -Dstart.seconds=<n> is how long it watches (20).
 */
@RunWith(RobolectricTestRunner::class)
class StartShow {

    @Test
    fun start() {
        val server = BackendServer().start()
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            if (System.getProperty("start.first") != "true") {
                context.getSharedPreferences("start_pref", Context.MODE_PRIVATE).edit().putBoolean("WAS_INTRO_SHOWN", true).commit()
            }
            val link = System.getProperty("start.link")
            // a link names no activity: it goes to the one the package manager resolves it to, as the system hands it
            val intent = if (link == null) Intent(context, MainActivityReDesign::class.java).setAction(Intent.ACTION_MAIN)
                else Intent(Intent.ACTION_VIEW, Uri.parse(link))
            val target = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) ?: error("no activity takes $link")
            val activity = Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity::class.java), intent).setup().get()
            val nav = activity.findNavController(R.id.main_container)
            val tab = when (System.getProperty("start.tab")) {
                "catalog" -> R.id.navigationCatalog
                "basket" -> R.id.navigationBasket
                "favorite" -> R.id.navigationFavorite
                "other" -> R.id.navigationOther
                "home" -> R.id.navigationHome
                else -> null
            }
            var shown = ""
            val end = System.currentTimeMillis() + 1000L * (System.getProperty("start.seconds")?.toLong() ?: 20)
            // a screen's fade-out copies it into a bitmap, which Robolectric's legacy graphics can't make for Compose icons: screens change without it
            fun FragmentManager.noFadeOut(): Unit = fragments.forEach { it.exitTransition = null; it.childFragmentManager.noFadeOut() }
            while (System.currentTimeMillis() < end) {
                (activity as FragmentActivity).supportFragmentManager.noFadeOut()
                ShadowChoreographer.setPaused(true)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                val root = activity.window.decorView
                val now = "[${nav.currentDestination?.let { context.resources.getResourceEntryName(it.id) }}] " +
                    (root.texts() + composeTexts(root)).filter { it.isNotBlank() }.joinToString(" | ")
                if (now != shown) {
                    println(now)
                    shown = now
                }
                if (tab != null && nav.currentDestination?.id == R.id.homeScreen) {
                    activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = tab
                }
                Thread.sleep(10)
            }
        } finally {
            server.stop()
        }
    }
}
