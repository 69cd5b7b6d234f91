/*
 * Signs in a user kept in the stub backend's store, sets up its notifications and profile directly
 * there, then drives the notification centre, its filter and its settings. Each test checks both
 * the on-screen list and the store afterwards. filteredToTheReadOne builds the common start for
 * two tests: two notifications, one marked read, with the list filtered to read ones. swipeLeft
 * feeds raw touch events so the list's own swipe handling runs, and it calls nextFrame between
 * moves so each step is processed.
 */
package ru.dratevik.app.other.notification

import ru.dratevik.app.other.texts
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.zccheckbox.ZdravCheckBoxWithText
import ru.dratevik.app.other.order.order
import ru.dratevik.app.other.signIn
import ru.dratevik.stub.backend.BackendStore

/** Notifications of the signed-in user. */
class NotificationJobsTest : AppTest() {


    @Test
    fun notificationCentreListsTheBackendsNotifications() {
        // order places an order in the store, so the backend holds a notification for it before
        // the centre opens.
        val user = signIn()
        order(user)
        open(R.id.action_navigationOther_to_notificationFragment)
        val list = view<RecyclerView>(R.id.notificationsRecyclerView)!!
        assertTrue(awaitUntil { list.texts().any { it.contains("Заказ принят") } })
        // an order's notification opens the order and is marked viewed in the backend
        list.getChildAt(0).performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsFragment })
        assertTrue(user.notifications[0].get("viewed") == true)
    }

    /** An order's read notification and its cancellation's unread one, with the list filtered to the read ones. */
    private fun filteredToTheReadOne(user: BackendStore.User): RecyclerView {
        // Cancelling the order adds a second notification. The second stored one is then marked
        // viewed straight in the store, and the callers expect the row left after filtering to
        // read "Заказ принят".
        server.store.cancelOrder(user, order(user)["id"] as String, false)
        user.notifications[1].put("viewed", true)
        open(R.id.action_navigationOther_to_notificationFragment)
        val list = view<RecyclerView>(R.id.notificationsRecyclerView)!!
        // Both rows must be on screen before filtering, so the filter's effect shows as a change
        // from two rows.
        assertTrue(awaitUntil { list.childCount == 2 })
        shadowOf(activity).clickMenuItem(R.id.menu_filter)
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.notificationFiltersFragment && screen?.view != null })
        // Ticking the viewed box and applying limits the list to read notifications.
        view<CheckBox>(R.id.viewedCheck)!!.performClick()
        view<View>(R.id.applyBtn)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.notificationFragment && screen?.view != null })
        // The list is looked up again after the return from the filters screen, not reused from
        // before.
        return view<RecyclerView>(R.id.notificationsRecyclerView)!!
    }

    @Test
    fun filterShowsOnlyTheReadNotifications() {
        val filtered = filteredToTheReadOne(signIn())
        assertTrue(awaitUntil { filtered.texts().let { it.any { t -> t.contains("Заказ принят") } && it.none { t -> t.contains("отменён") } } })
    }

    @Test
    fun deletingARowUnderTheFilterKeepsTheRowsItHidesHidden() {
        val user = signIn()
        val list = filteredToTheReadOne(user)
        assertTrue(awaitUntil { list.texts().let { it.any { t -> t.contains("Заказ принят") } && it.none { t -> t.contains("отменён") } } })
        // the read row is swiped away to the left: deleted in the backend and from the list
        list.swipeLeft(list.getChildAt(0))
        // Waits until the store holds one notification and the row has left the list. The next
        // line checks that the hidden unread row did not come back.
        assertTrue(awaitUntil { user.notifications.size == 1 && list.texts().none { it.contains("Заказ принят") } })
        assertTrue(list.texts().toString(), list.texts().none { it.contains("отменён") })
    }

    /** A finger drawn over [row] from its right end nearly to the list's left edge, frame by frame. */
    private fun RecyclerView.swipeLeft(row: View) {
        // y is the row's vertical centre. x values are fractions of the list width, and send
        // multiplies each by width, so the finger moves from 0.9 to 0.05 of the width.
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        // Every event shares the same down time so together they form one gesture, and each is
        // recycled once dispatched.
        fun send(action: Int, x: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x * width, y, 0).also { dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0.9f)
        for (x in listOf(0.8f, 0.6f, 0.4f, 0.2f, 0.05f)) { nextFrame(); send(MotionEvent.ACTION_MOVE, x) }
        send(MotionEvent.ACTION_UP, 0.05f)
    }

    @Test
    fun settingsShowTheProfilesChannelsAndSaveTheChanges() {
        val user = signIn()
        open(R.id.action_navigationOther_to_notificationFragment)
        shadowOf(activity).clickMenuItem(R.id.menu_settings)
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.newNotificationSettingsFragment && screen?.view != null })
        // The boxes are clicked only after the profile's e-mail is on screen, that is, once the
        // settings are loaded.
        assertTrue(awaitUntil { view<TextView>(R.id.emailEdit)?.text.toString() == "anna@pharmacy.test" })
        // order notifications by e-mail: off in the data set, switched on and saved
        fun box(topic: Int, channel: Int) = view<View>(R.id.notifications)!!.findViewById<View>(topic)!!.findViewById<ZdravCheckBoxWithText>(channel)!!
        box(R.id.orders, R.id.email).performClick()
        // then personal offers by SMS ticked and order pushes unticked: each edit is kept and shown
        box(R.id.personal_offers, R.id.sms).performClick()
        box(R.id.orders, R.id.push).performClick()
        assertTrue(awaitUntil { box(R.id.orders, R.id.email).getChecked() && box(R.id.personal_offers, R.id.sms).getChecked() && !box(R.id.orders, R.id.push).getChecked() })
        awaitUntil { view<View>(R.id.applyBtn)!!.isShown }
        view<View>(R.id.applyBtn)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.notificationFragment })
        // The saved map groups channels by topic. Here the topic keys are orders and
        // personalOffers, each holding email, sms and push flags.
        val saved = user.profile["notifications"] as Map<*, *>
        assertEquals(true, (saved["orders"] as Map<*, *>)["email"])
        assertEquals(true, (saved["personalOffers"] as Map<*, *>)["sms"])
        assertEquals(false, (saved["orders"] as Map<*, *>)["push"])
    }
}
