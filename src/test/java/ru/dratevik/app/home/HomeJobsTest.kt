package ru.dratevik.app.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R

/** Views under [root] whose text is [text]. */
fun View.withText(text: String): List<View> = when {
    this is TextView && this.text.toString() == text -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
    else -> emptyList()
}

/** Clicks the view or its nearest clickable ancestor, as a tap does. */
fun View.tap() {
    var v: View? = this
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    checkNotNull(v) { "nothing clickable around $this" }.performClick()
}

class HomeJobsTest : AppTest() {

    @Test
    fun homeShowsTheBackendsCategoriesAndProductsAndACategoryOpensItsCatalog() {
        assertTrue(awaitUntil(8000) { screen?.view?.withText("Витамин C 1000 мг, 30 шипучих таблеток")?.isNotEmpty() == true })
        assertTrue(awaitUntil { screen?.view?.withText("Лекарства")?.isNotEmpty() == true })
        screen!!.view!!.withText("Лекарства").first().tap()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.CatalogFragment })
        assertEquals("Лекарства", screen!!.arguments?.getString("NAME_CATEGORIES_KEY"))
    }
}

/** awaitUntil that also moves the main looper's clock on, for screens that wait with delay(). */
fun AppTest.awaitTicking(timeoutMs: Long = 5000, condition: () -> Boolean) = awaitUntil(timeoutMs) {
    org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
    condition()
}

