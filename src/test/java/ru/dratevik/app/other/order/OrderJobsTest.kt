package ru.dratevik.app.other.order

import ru.dratevik.app.other.texts
import ru.dratevik.app.other.signIn
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.tap
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.CancellationReasonsDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogAction
import ru.dratevik.app.other.order.common.dialog.OrderCancelDialogFragment
import ru.dratevik.app.other.order.orderdetail.dialog.repeat.OrderRepeatDialogFragment
import ru.dratevik.app.purchase.firststep.BasketContainerFragment
import ru.dratevik.stub.backend.BackendStore

/** Places an order of one piece of each product at pharmacy ph1 in the backend, as the checkout would. */
fun AppTest.order(user: BackendStore.User, vararg ids: String = arrayOf("p1")): MutableMap<String, Any?> {
    ids.forEach { user.cart.lines[it to "1"] = BackendStore.Line(it, "1", 1, true) }
    user.cart.pharmacyId = "ph1"
    return server.store.saveOrder(user)
}

/** Orders of the signed-in user: the backend's orders reach the app's order screens. */
class OrderJobsTest : AppTest() {

    /** Opens the order history (Other menu's "My orders" action) and waits for the row of [id]. */
    private fun openHistory(id: String): RecyclerView {
        open(R.id.action_otherFragment_to_myOrdersFragment)
        val list = view<RecyclerView>(R.id.recycler)!!
        check(awaitUntil { list.texts().any { it.contains(id) } }) { "order $id not listed: ${list.texts()}" }
        return list
    }

    @Test
    fun orderHistoryListsTheBackendsOrders() {
        val order = order(signIn(), "p1", "p5")
        val texts = openHistory(order["id"] as String).texts()
        assertTrue(texts.toString(), texts.any { it.startsWith("2 ") } && texts.any { it.startsWith("295") })
    }

    @Test
    @Config(qualifiers = "h2000dp") // both orders' rows are laid out
    fun clickOnAnOrderOpensItsDetails() {
        val user = signIn()
        // a courier order to an address, then a pickup order paid at the pharmacy (listed first)
        user.cart.receiveType = "courier"
        user.cart.delivery = mapOf("address" to mapOf("formattedAddress" to "Москва, Тверская ул., 1"))
        val courier = order(user)["id"] as String
        user.cart.receiveType = "pickup"
        user.cart.payment = "pharmacy"
        val id = order(user)["id"] as String
        openHistory(id).getChildAt(0).performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsFragment })
        val details = view<RecyclerView>(R.id.recycler)!!
        assertTrue(details.texts().toString(), awaitUntil { details.texts().containsAll(listOf("Заказ № $id", "Аптека на Тверской", "Оплата при получении")) })
        // no points were written off at its checkout: the «−N баллов» row stays hidden
        check(awaitUntil { !view<TextView>(R.id.orderTotalCost)?.text.isNullOrEmpty() })
        assertFalse("points: ${view<TextView>(R.id.orderTotalBallDic)!!.text}", view<View>(R.id.orderTotalBallDic)!!.isShown)
        // the courier order's details: delivery to its address, not pickup at the pharmacy
        nav.popBackStack()
        // a tap while the list reloads can be lost: the courier order's row is tapped again until its details open
        check(awaitUntil {
            if (nav.currentDestination?.id == R.id.myOrdersFragment) view<RecyclerView>(R.id.recycler)?.getChildAt(1)?.takeIf { "Заказ № $courier" in it.texts() }?.performClick()
            nav.currentDestination?.id == R.id.orderDetailsFragment
        })
        val texts = { view<RecyclerView>(R.id.recycler)?.texts().orEmpty() }
        assertTrue(texts().toString(), awaitUntil { texts().containsAll(listOf("Заказ № $courier", "Москва, Тверская ул., 1", "Доставка")) })
        assertFalse(texts().toString(), "Самовывоз" in texts())
    }

    @Test
    fun cancelWithAReasonCancelsTheOrderInTheBackend() {
        val user = signIn()
        val id = order(user)["id"] as String
        val list = openHistory(id)
        // the reasons load beside the list: a tap before they are in opens the plain dialog, which is closed and the tap made again
        for (attempt in 1..5) {
            list.getChildAt(0).findViewById<View>(R.id.buttoncloseOrder)!!.performClick()
            check(awaitUntil { nav.currentDestination?.id != R.id.myOrdersFragment })
            if (nav.currentDestination?.id != R.id.orderCancelDialogFragment) break
            nav.popBackStack()
            check(awaitUntil { nav.currentDestination?.id == R.id.myOrdersFragment })
        }
        assertEquals(R.id.cancellationReasonsDialogFragment, nav.currentDestination?.id)
        // the Compose sheet's "cancel the order" button with the first reason chosen
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager.fragments.last()
        ViewModelProvider(sheet)[CancellationReasonsDialogViewModel::class.java].handleAction(CancellationReasonsDialogAction.SubmitAction("r1", ""))
        assertTrue(awaitUntil(8000) { nav.currentDestination?.id == R.id.cancellationReasonsNotificationDialogFragment })
        assertEquals("cancelled_by_customer", server.store.order(user, id)["status"])
    }

    /** With no cancellation reasons in the backend the plain dialog asks to confirm, cancels the order and says so. */
    @Test
    fun cancelWithoutReasonsCancelsTheOrderAndSaysSo() {
        (server.store.data["cancellationReasons"] as MutableList<*>).clear()
        val user = signIn()
        val id = order(user)["id"] as String
        openHistory(id).getChildAt(0).findViewById<View>(R.id.buttoncloseOrder)!!.performClick()
        assertTrue(awaitUntil { activity.shownDialog<OrderCancelDialogFragment>()?.view != null })
        activity.shownDialog<OrderCancelDialogFragment>()!!.binding.confirmButton.performClick()
        @Suppress("DEPRECATION") assertTrue(awaitUntil(8000) { "Заказ отменён" in ShadowToast.getLatestToast()?.view.texts() })
        assertEquals("cancelled_by_customer", server.store.order(user, id)["status"])
    }

    /** An order paid at the pharmacy (unpaid yet): the cancel button on its details leads on to the cancellation. */
    @Test
    fun cancelOnAnUnpaidOrdersDetailsLeadsToTheCancellation() {
        val user = signIn()
        user.cart.payment = "pharmacy"
        openHistory(order(user)["id"] as String).getChildAt(0).performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsFragment && screen?.view != null })
        val details = view<RecyclerView>(R.id.recycler)!!
        val cancel = { details.scrollToPosition(details.adapter!!.itemCount - 1); view<View>(R.id.cancelOrderButton) }
        assertTrue(awaitUntil { cancel()?.isShown == true })
        cancel()!!.performClick()
        // the reasons sheet, or the plain dialog when no reasons were loaded
        assertTrue("after cancel: ${nav.currentDestination}", awaitUntil(8000) {
            nav.currentDestination?.id in setOf(R.id.cancellationReasonsDialogFragment, R.id.orderCancelDialogFragment)
        })
    }

    @Test
    fun repeatPutsTheOrdersProductsBackIntoTheBasket() {
        val user = signIn()
        selectTab(R.id.navigationBasket) // the basket was shown before, as after a checkout
        assertTrue(awaitUntil { screen is BasketContainerFragment && screen!!.childFragmentManager.fragments.isNotEmpty() })
        // the empty basket's fade-out would copy its Compose icons into a bitmap, which Robolectric's legacy graphics can't draw
        screen!!.exitTransition = null
        selectTab(R.id.navigationOther)
        openHistory(order(user, "p1", "p5")["id"] as String).getChildAt(0).performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsFragment && screen?.view != null })
        val details = view<RecyclerView>(R.id.recycler)!!
        val repeat = { details.scrollToPosition(details.adapter!!.itemCount - 1); view<View>(R.id.repeatOrderButton) }
        assertTrue(awaitUntil { repeat()?.isShown == true })
        assertTrue(details.texts().containsAll(listOf("Повторить заказ", "Отменить заказ")))
        repeat()!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderRepeatDialogFragment })
        assertEquals(setOf("p1" to "1", "p5" to "1"), user.cart.lines.keys)
        // "open the basket": the container holds one basket, not the earlier one under a new one
        activity.shownDialog<OrderRepeatDialogFragment>()!!.requireView().findViewById<View>(R.id.confirmButton)!!.performClick()
        // with the background pool busy (as under load) while the dialog's «back» closes it, the basket still follows
        Thread.sleep(200)
        val pool = maxOf(2, Runtime.getRuntime().availableProcessors())
        val (busy, release) = CountDownLatch(pool) to CountDownLatch(1)
        repeat(pool) { CoroutineScope(Dispatchers.Default).launch { busy.countDown(); release.await() } }
        busy.await(5, TimeUnit.SECONDS)
        awaitUntil(1000) { activity.shownDialog<OrderRepeatDialogFragment>() == null }
        release.countDown()
        assertTrue(awaitUntil(8000) { screen is BasketContainerFragment && screen!!.view != null })
        assertEquals(1, screen!!.childFragmentManager.fragments.size)
    }

    @Test
    fun repeatPutsBackTheOrderedQuantity() {
        val user = signIn()
        user.cart.lines["p1" to "1"] = BackendStore.Line("p1", "1", 3, true)
        user.cart.pharmacyId = "ph1"
        openHistory(server.store.saveOrder(user)["id"] as String).getChildAt(0).performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsFragment && screen?.view != null })
        val details = view<RecyclerView>(R.id.recycler)!!
        val repeat = { details.scrollToPosition(details.adapter!!.itemCount - 1); view<View>(R.id.repeatOrderButton) }
        assertTrue(awaitUntil { repeat()?.isShown == true })
        repeat()!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderRepeatDialogFragment })
        activity.shownDialog<OrderRepeatDialogFragment>()!!.requireView().findViewById<View>(R.id.cancelButton)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsFragment })
        // the product's card counts the basket's line as the app keeps it (the basket tab would fetch it again)
        open(R.id.productDetailsFragment, bundleOf("PRODUCT_ID" to "p1"))
        fun count() = view<TextView>(R.id.product_count_checkout_product)?.text?.toString()
        assertTrue("count: ${count()}", awaitUntil(8000) { count() == "3" })
    }

    @Test
    fun pickupOrderOpensItsPharmacyOnTheMap() {
        openHistory(order(signIn()).also { it["status"] = "ready_to_receive" }["id"] as String).getChildAt(0).performClick()
        // ready to pick up: the row to the pharmacy on the map shows, with its word
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsFragment && view<View>(R.id.orderFinal)?.isShown == true })
        assertEquals(context.getString(R.string.in_map), view<TextView>(R.id.orderFinal)!!.text.toString())
        view<View>(R.id.orderFinal)!!.tap()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsMapInfoFragment && screen?.view != null })
        assertTrue(awaitUntil { screen!!.view!!.texts().containsAll(listOf("Аптека на Тверской", "Пн–Вс 08:00–22:00")) })
    }
}
