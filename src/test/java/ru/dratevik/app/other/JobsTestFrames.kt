package ru.dratevik.app.other

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.dratevik.app.AppTest
import ru.dratevik.app.R

/**
 * Like AppTest.awaitUntil, but with vsync paused and the clock moved on one frame a step: a screen's
 * shimmer (an infinite Compose transition) would otherwise make each idle() draw frames for ever.
 */
fun AppTest.awaitFrames(timeoutMs: Long = 5000, condition: () -> Boolean): Boolean {
    ShadowChoreographer.setPaused(true)
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return true
        Thread.sleep(10)
    }
    return condition()
}

/** I1 as a user does it: Other tab → "log in" → phone (10 digits) → the SMS code the backend issued. */
fun AppTest.logIn(phone: String) {
    activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigationOther
    check(awaitFrames { view<View>(R.id.navItemAut)?.visibility == View.VISIBLE }) { "no log-in row" }
    view<View>(R.id.navItemAut)!!.performClick()
    check(awaitFrames { nav.currentDestination?.id == R.id.authFragment && view<View>(R.id.phoneField) != null }) { "no login screen: ${nav.currentDestination}" }
    view<EditText>(R.id.phoneField)!!.setText(phone)
    check(awaitFrames { view<View>(R.id.nextButton)!!.isEnabled }) { "next stays disabled" }
    view<View>(R.id.nextButton)!!.performClick()
    check(awaitFrames { nav.currentDestination?.id == R.id.authSmsCodeFragment && view<View>(R.id.tvCode4) != null }) { "no code screen: ${nav.currentDestination}" }
    lateinit var code: String
    check(awaitFrames { server.store.issuedCode(phone)?.also { code = it } != null }) { "no code sent" }
    listOf(R.id.tvCode1, R.id.tvCode2, R.id.tvCode3, R.id.tvCode4).forEachIndexed { i, id -> view<EditText>(id)!!.setText(code.substring(i, i + 1)) }
}

/** Whether a view under [root] (e.g. a list's rows) shows [text]. */
fun showsText(root: View?, text: String): Boolean = when (root) {
    is android.widget.TextView -> root.isShown && root.text.contains(text)
    is android.view.ViewGroup -> (0 until root.childCount).any { showsText(root.getChildAt(it), text) }
    else -> false
}

fun AppTest.selectTab(id: Int) {
    activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = id
}

/** The region the first-run intro saves when none was chosen (AppTest skips the intro). */
fun AppTest.saveIntroDefaultRegion() = kotlinx.coroutines.runBlocking {
    (dagger.hilt.EntryPoints.get(context.applicationContext, ru.dratevik.app.common.android.framework.application.DratevikApplication.DratevikApplicationEntryPoint::class.java)
        as ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl)
        .provideUserSettingsHelperProvider.get()
        .saveRegion(ru.dratevik.app.other.region.interactor.RegionsDataResult("Москва и область", "moscowregion", "55.7522200", "37.6155600"))
}
