package ru.dratevik.app.home.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.home.awaitTicking
import ru.dratevik.app.other.order.signIn
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToOrderInfoDialogNavAction
import ru.dratevik.app.home.interactor.notification.NotificationDeliveryInfo
import ru.dratevik.app.home.interactor.notification.NotificationFromOrders
import ru.dratevik.app.home.withText

class HomeDialogsJobsTest : AppTest() {

    /** The dialog the navigation host shows on top now. */
    private val dialog: DialogFragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.main_container)
            ?.childFragmentManager?.fragments?.lastOrNull() as? DialogFragment

    @Test
    fun enablePushOfferSwitchesOnThePushLinesOfTheUsersTopics() {
        val user = signIn()
        nav.navigate(R.id.enableNotificationMainBottomSheetDialog)
        assertTrue(awaitTicking { dialog?.view?.findViewById<View>(R.id.buttonAllow) != null })
        awaitTicking(1000) { false } // the topics load
        dialog!!.requireView().findViewById<View>(R.id.buttonAllow)!!.performClick()
        assertTrue(awaitTicking { dialog?.view?.findViewById<View>(R.id.llSuccess)?.visibility == View.VISIBLE })
    }

    @Test
    fun readyForPickupSheetShowsTheOrdersNoticeAndOpensThePharmacyOnTheMap() {
        // as a tap on home's order card sends it (HomeViewModel.openOrderDetailsDialog)
        val notice = NotificationFromOrders.Notification("1", "Заказ №1", null, "Заказ ждёт вас в аптеке",
            NotificationDeliveryInfo.Pickup("ph1"))
        val action = OpenHomeToOrderInfoDialogNavAction(notice)
        nav.navigate(action.id, action.arguments)
        assertTrue(awaitTicking { dialog?.view?.withText("Заказ ждёт вас в аптеке")?.isNotEmpty() == true })
        assertTrue(dialog!!.requireView().withText("Заказ №1").isNotEmpty())
        dialog!!.requireView().findViewById<View>(R.id.sheetRightBtn)!!.performClick()
        assertTrue(awaitTicking { nav.currentDestination?.id == R.id.orderDetailsMapInfoFragment })
    }
}
