/*
 * Checks where a tapped push lands by handing its extras to the running activity through
 * onNewIntent, then waiting on the navigation destination. A discount event must open the
 * discounts screen with the Home tab selected. An order push without an orderId must open the
 * order list on top of the Other tab.
 */
package ru.dratevik.app.common.interactor.pushopen

import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.main.MainActivityReDesign

/** A tapped push reaches the running launcher as NotificationInteractorImpl's intent: extras type, eventType, orderId. */
class PushOpenJobsTest : AppTest() {

    /**
     * Delivers the intent to the existing activity through the instrumentation, with each pair put
     * as a string extra.
     */
    private fun tapPush(vararg extras: Pair<String, String>) = InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
        activity, Intent(context, MainActivityReDesign::class.java).apply { extras.forEach { putExtra(it.first, it.second) } })

    @Test
    fun discountPushOpensTheDiscountsInsideTheHomeTab() {
        tapPush("type" to "event", "eventType" to "discount")
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.discountsFragment })
        assertEquals(R.id.navigationHome, activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId)
    }

    @Test
    fun orderPushWithoutAnOrderOpensTheOrderListInsideTheOtherTab() {
        tapPush("type" to "order")
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.myOrdersFragment })
        assertTrue(nav.previousBackStackEntry?.destination?.id == R.id.navigationOther)
    }
}
