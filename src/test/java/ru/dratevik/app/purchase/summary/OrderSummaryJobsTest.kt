package ru.dratevik.app.purchase.summary

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.withText
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.pay.pay
import ru.dratevik.app.purchase.pay.placeOrder
import ru.dratevik.app.purchase.summary.dialog.smilerating.SmileRatingDialogFragment

/** The order summary after a paid order, its products sheet and the CES rating. */
class OrderSummaryJobsTest : AppTest() {

    /** Pays the order online and waits for the summary's order card. */
    private fun summaryOf(order: PreOrderSaveData): RecyclerView {
        val web = pay(order)
        shadowOf(web).webViewClient.onPageStarted(web, order.returnUrl + "?status=success", null)
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.orderSummaryFragment && "Заказ № ${order.orderNumber}" in screen?.view.texts() }) { "summary: ${screen?.view.texts()}" }
        return view<RecyclerView>(R.id.recyclerView)!!
    }

    /** Scrolls the list item by item until [found] gives a view, and returns it. */
    private fun RecyclerView.find(found: (RecyclerView) -> View?): View? {
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            if (awaitUntil(500) { found(this) != null }) return found(this)
        }
        return null
    }

    @Test
    fun summaryShowsTheOrdersPharmacyAndOpensItsProducts() {
        val order = placeOrder("online", "p1", "p5")
        val list = summaryOf(order)
        assertTrue(list.find { it.withText("Аптека на Тверской").firstOrNull() } != null)
        // the purchase's points read as points, as the checkout shows them
        val bonusIn = list.find { it.findViewById<TextView>(R.id.bonusIn)?.takeIf(View::isShown) } as TextView
        assertTrue(bonusIn.text.toString(), bonusIn.text.startsWith("+") && "₽" !in bonusIn.text)
        list.find { it.findViewById(R.id.detailsButton) }!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.productsInOrder })
        val sheet = { activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager.fragments.last().view }
        assertTrue(sheet().texts().toString(), awaitUntil { "Заказ № ${order.orderNumber}" in sheet().texts() && sheet().texts().any { it.startsWith("Витамин C") } })
    }

    @Test
    fun ratingSentInTheDialogIsNotAskedAgainOnTheNextOrder() {
        summaryOf(placeOrder()).find { it.findViewById(R.id.rate4) }!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.smileRatingDialogFragment })
        val dialog = { activity.shownDialog<SmileRatingDialogFragment>()?.view }
        assertTrue(awaitUntil { dialog()?.findViewById<View>(R.id.ratingSend) != null })
        dialog()!!.findViewById<View>(R.id.ratingSend)!!.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.orderSummaryFragment })
        // The survey is due again only after 60 days: the next order's summary has no rating card.
        val next = summaryOf(placeOrder("online", "p5"))
        assertTrue(next.find { it.withText("Аптека на Тверской").firstOrNull() } != null)
        assertEquals(null, next.find { it.findViewById(R.id.rate4) })
    }
}
