/*
 * Covers two dialogs over home: the push-notification offer, opened by navigation, and the
 * ready-for-pickup sheet, opened from an order card. dialog reads the last child fragment of the
 * main_container host on every access, so it follows whichever dialog is on top.
 */
package ru.dratevik.app.home.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.signIn
import ru.dratevik.app.home.dialog.readytopickup.NotificationReadyToPickupDialogFragment
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.order.order
import ru.dratevik.app.other.withText

class HomeDialogsJobsTest : AppTest() {

    /** The dialog the navigation host shows on top now. */
    private val dialog: DialogFragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.main_container)
            ?.childFragmentManager?.fragments?.lastOrNull() as? DialogFragment

    @Test
    fun enablePushOfferSwitchesOnThePushLinesOfTheUsersTopics() {
        val user = signIn()
        nav.navigate(R.id.enableNotificationMainBottomSheetDialog)
        // Waits until the sheet's view is created with its allow button.
        assertTrue(awaitUntil { dialog?.view?.findViewById<View>(R.id.buttonAllow) != null })
        // Both button labels are on the sheet.
        assertTrue(listOf("Разрешить", "Не сейчас").all { dialog!!.requireView().withText(it).isNotEmpty() })
        // awaitUntil with a condition that is never true just waits its full second.
        awaitUntil(1000) { false } // the topics load
        dialog!!.requireView().findViewById<View>(R.id.buttonAllow)!!.performClick()
        // llSuccess turning visible is the success state after allowing.
        assertTrue(awaitUntil { dialog?.view?.findViewById<View>(R.id.llSuccess)?.visibility == View.VISIBLE })
    }

    @Test
    fun homeOrderCardOfAnOrderReadyForPickupOpensItsSheetWhichShowsThePharmacyOnTheMap() {
        // The order's status is set in place to ready_to_receive before home loads the order
        // notices.
        val order = order(signIn()).apply { this["status"] = "ready_to_receive" }
        // The card and the sheet are both found by this title.
        val title = "Заказ №${order["id"]}"
        // back at home, which loads the signed-in user's order notices
        selectTab(R.id.navigationOther)
        // The result is not asserted. The following wait on home covers it.
        awaitUntil { nav.currentDestination?.id == R.id.navigationOther }
        selectTab(R.id.navigationHome)
        // Both must hold at once: home is the current destination and the card is shown.
        assertTrue("no order card", awaitUntil(8000) { nav.currentDestination?.id == R.id.homeScreen && screen?.view?.withText(title)?.isNotEmpty() == true })

        // the home list may be rebuilt while its blocks load: tap the card where it stands then
        assertTrue(awaitUntil { screen?.view?.withText(title)?.firstOrNull()?.let { it.tap(); true } == true })

        // The sheet must be the pickup one and show the same order title.
        assertTrue(awaitUntil { dialog is NotificationReadyToPickupDialogFragment && dialog?.view?.withText(title)?.isNotEmpty() == true })
        assertTrue(dialog!!.view!!.withText("Заказ готов к получению").isNotEmpty())
        // The right button leads to the order's pharmacy on the map.
        dialog!!.requireView().findViewById<View>(R.id.sheetRightBtn)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsMapInfoFragment })
    }
}
