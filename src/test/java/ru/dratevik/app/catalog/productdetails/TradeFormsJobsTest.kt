/*
 * Opens p1's product page and waits until the view model's item list holds a trade-forms entry. It
 * then scrolls the page's outermost RecyclerView to that entry, taps the chip labelled «Сироп»,
 * and checks that the page reloads as p2 and shows its title. The chip and items lambdas re-read
 * the current screen on every call, so they still work after the page's content changes.
 */
package ru.dratevik.app.catalog.productdetails

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.TradeFormsProduct
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.withText

/** The product page's trade-forms row offers the drug's other forms; picking one shows that product. */
class TradeFormsJobsTest : AppTest() {

    @Test
    fun pickingAnotherTradeFormShowsThatProduct() {
        ProductDetailsNavAction("p1", null).let { open(it.id, it.arguments) }
        // Returns null until the trade-forms row is bound, because it searches inside the
        // tradeFormsList view.
        val chip = { screen?.view?.findViewById<View>(R.id.tradeFormsList)?.withText("Сироп")?.firstOrNull() }
        val items = { (screen as? ProductDetailsFragment)?.viewModel?.itemsState?.value?.items.orEmpty() }
        // The 8000 ms wait gives the page time to load its data before the items list can hold the
        // entry.
        assertTrue("no trade forms on the page", awaitUntil(8000) { items().any { it is TradeFormsProduct.Data } })
        // the row lies below the photo and the price: scrolled to, as a user does
        val list = generateSequence(listOf(screen!!.requireView())) { vs -> vs.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first()
        // list is found breadth-first: each level is all children of the level before, and the
        // search stops at an empty level, so first() is the shallowest RecyclerView. Scrolling to
        // the entry's index lets its holder be bound, so the chip can be shown.
        list.scrollToPosition(items().indexOfFirst { it is TradeFormsProduct.Data })
        assertTrue("no trade-forms row", awaitUntil(8000) { chip()?.isShown == true })
        assertTrue(screen?.view?.findViewById<View>(R.id.tradeFormsList).texts().contains("Форма выпуска"))

        // The !! holds because the wait above already saw the chip shown.
        chip()!!.performClick()

        // The click is judged by the view model first: shotProductState's xmlId becoming p2 shows
        // that the other form was loaded.
        assertTrue("the syrup is not loaded", awaitUntil(8000) { (screen as ProductDetailsFragment).viewModel.shotProductState.value?.xmlId == "p2" })
        // Scrolls back to the top so the rows near position 0 are bound before the title text is
        // searched.
        list.scrollToPosition(0)
        assertTrue("the syrup is not shown", awaitUntil { screen?.view.texts().any { "Парацетамол сироп детский" in it } })
    }
}
