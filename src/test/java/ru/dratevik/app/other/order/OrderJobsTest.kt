package ru.dratevik.app.other.order

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.App
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.CancellationReasonsDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogAction
import ru.dratevik.stub.backend.BackendStore

/** Signs in as the data set's user the way the app keeps a session (OnAuthInteractorImpl.saveAuthData's keys). */
fun AppTest.signIn(phone: String = "79990000001"): BackendStore.User {
    val t = server.store.issueTokens(phone)
    context.getSharedPreferences("start_pref", Context.MODE_PRIVATE).edit()
        .putString("token", t["accessToken"] as String).putString("ACCESS_TOKEN", t["accessToken"] as String)
        .putString("REFRESH_TOKEN", t["refreshToken"] as String).putString("user_login", phone).commit()
    // the guest's profile that home cached before is out of date now
    ((context as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).profileCacheWriterProvider.get().fresh.set(false)
    return server.store.users[phone]!!
}

/** Places an order of one piece of each product at pharmacy ph1 in the backend, as the checkout would. */
fun AppTest.order(user: BackendStore.User, vararg ids: String = arrayOf("p1")): Map<String, Any?> {
    ids.forEach { user.cart.lines[it] = BackendStore.Line(it, "1", 1, true) }
    user.cart.pharmacyId = "ph1"
    return server.store.saveOrder(user)
}

/** The texts the view and the views inside it show. */
fun rowTextsOf(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { rowTextsOf(v.getChildAt(it)) }
    else -> emptyList()
}

/** The texts the list's shown rows hold. */
fun rowTexts(list: RecyclerView): List<String> = rowTextsOf(list)

/** Orders of the signed-in user (H1-H5): the backend's orders reach the app's order screens. */
class OrderJobsTest : AppTest() {

    /** Opens the order history (Other menu's "My orders" action) and waits for the row of [id]. */
    private fun openHistory(id: String): RecyclerView {
        open(R.id.action_otherFragment_to_myOrdersFragment)
        val list = view<RecyclerView>(R.id.recycler)!!
        check(awaitUntil { rowTexts(list).any { it.contains(id) } }) { "order $id not listed: ${rowTexts(list)}" }
        return list
    }

    @Test
    fun orderHistoryListsTheBackendsOrders() {
        val order = order(signIn(), "p1", "p5")
        val texts = rowTexts(openHistory(order["id"] as String))
        assertTrue(texts.toString(), texts.any { it.startsWith("2 ") } && texts.any { it.startsWith("295") })
    }

    @Test
    fun clickOnAnOrderOpensItsDetails() {
        val id = order(signIn())["id"] as String
        openHistory(id).getChildAt(0).performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsFragment })
        val details = view<RecyclerView>(R.id.recycler)!!
        assertTrue(awaitUntil { rowTexts(details).containsAll(listOf("Заказ № $id", "Аптека на Тверской")) })
    }

    @Test
    fun cancelWithAReasonCancelsTheOrderInTheBackend() {
        val user = signIn()
        val id = order(user)["id"] as String
        openHistory(id).getChildAt(0).findViewById<View>(R.id.buttoncloseOrder)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.cancellationReasonsDialogFragment })
        // the Compose sheet's "cancel the order" button with the first reason chosen
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager.fragments.last()
        ViewModelProvider(sheet)[CancellationReasonsDialogViewModel::class.java].handleAction(CancellationReasonsDialogAction.SubmitAction("r1", ""))
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.cancellationReasonsNotificationDialogFragment })
        assertEquals("cancelled_by_customer", server.store.order(user, id)["status"])
    }

    @Test
    fun repeatPutsTheOrdersProductsBackIntoTheBasket() {
        val user = signIn()
        openHistory(order(user, "p1", "p5")["id"] as String).getChildAt(0).performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsFragment && screen?.view != null })
        val details = view<RecyclerView>(R.id.recycler)!!
        val repeat = { details.scrollToPosition(details.adapter!!.itemCount - 1); view<View>(R.id.repeatOrderButton) }
        assertTrue(awaitUntil { repeat()?.isShown == true })
        repeat()!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderRepeatDialogFragment })
        assertEquals(setOf("p1", "p5"), user.cart.lines.keys)
    }

    @Test
    fun pickupOrderOpensItsPharmacyOnTheMap() {
        openHistory(order(signIn())["id"] as String).getChildAt(0).performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsFragment && view<View>(R.id.orderFinal) != null })
        view<View>(R.id.orderFinal)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderDetailsMapInfoFragment && screen?.view != null })
        assertTrue(awaitUntil { rowTextsOf(screen!!.view!!).containsAll(listOf("Аптека на Тверской", "Пн–Вс 08:00–22:00")) })
    }
}
