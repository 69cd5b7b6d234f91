/*
 * Exercises the home screen against the content in server.store. It covers category and product
 * texts, the expiring-products price, a season banner's advertiser label, and the
 * product-of-the-month row's buttons. Tests that change content or the selected_product Varioqub
 * default call loadHomeContent(false) on the HomeFragment's ViewModel. They then find the row they
 * need by its index in homeItemsState, lay the RecyclerView out at that index and read its view
 * holder.
 */
package ru.dratevik.app.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.other.withText
import ru.dratevik.app.other.inCardOf
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.laidOutAt
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.varioqub.config.Varioqub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.loyalty.AboutSelectedProductDialogFragment
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.home.adapter.holder.SeasonSelectionsRowUI
import ru.dratevik.app.home.dialog.AdvertisingDialogFragment
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.signIn
import ru.dratevik.app.other.texts

class HomeJobsTest : AppTest() {

    /**
     * Runs after every test, so a test that turns selected_product on does not leave it on for the
     * next.
     */
    @After
    fun switchOff() = Varioqub.setDefaults(mapOf("selected_product" to false))

    @Test
    fun homeShowsTheBackendsCategoriesAndProductsAndACategoryOpensItsCatalog() {
        // Home is the first screen, and this product name showing means its content has loaded.
        assertTrue(awaitUntil(8000) { screen?.view?.withText("Витамин C 1000 мг, 30 шипучих таблеток")?.isNotEmpty() == true })
        // a row without a subtitle shows none
        assertTrue(screen!!.view!!.withText("Пусто").isEmpty())
        // the shelf-life block shows a product with expiring stock beside its regular one at the expiring price, as its list does
        val block = { (screen as HomeFragment).viewModel.homeItemsState.value.indexOfFirst { it is HorizontalProducts.Data && it.listType == ListType.ExpiringProducts } }
        // Returns the RecyclerView, on which the holder is looked up next.
        // findViewHolderForAdapterPosition gives null for a position that is not laid out.
        fun scrolledTo(i: Int) = view<RecyclerView>(R.id.recycler)!!.laidOutAt(i)
        // block() is recomputed on each call, so the index follows the list if it is rebuilt. The
        // result stays null until the row is bound, which awaitUntil waits out.
        fun price() = scrolledTo(block()).findViewHolderForAdapterPosition(block())?.itemView
            ?.inCardOf<TextView>("Парацетамол сироп детский 120 мг/5 мл, 100 мл", R.id.product_price)?.text?.toString()
        assertTrue(awaitUntil(8000) { block() >= 0 })
        // Only the leading digits of the price are checked, so whatever formatting follows them
        // does not matter.
        assertTrue("priced ${price()}", awaitUntil { price()?.startsWith("59") == true })
        // Back to the top, where the category tiles are.
        scrolledTo(0)
        assertTrue(awaitUntil { screen?.view?.withText("Лекарства")?.isNotEmpty() == true })
        // The name may match more than one view, and the first match is tapped.
        screen!!.view!!.withText("Лекарства").first().tap()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.CatalogFragment })
        // The catalog receives the category's name under NAME_CATEGORIES_KEY.
        assertEquals("Лекарства", screen!!.arguments?.getString("NAME_CATEGORIES_KEY"))
    }

    @Test
    fun seasonBannersAdLabelOpensItsOwnAdvertiser() {
        // four selections (the block shows no fewer), each with its own advertiser: the first row shows the first two side by side
        val content = server.store.data["content"] as MutableMap<String, Any?>
        // The first selection as the server holds it. Its advertiser is the one the sheet must
        // show.
        val left = (content["seasonSelections"] as List<Map<String, Any?>>).first()
        // Map plus map keeps the first selection's entries and overrides two keys. That gives four
        // selections that differ only in alias and advertiser.
        content["seasonSelections"] = listOf(left) + (2..4).map { left + mapOf("alias" to "season$it", "advertiserTransition" to mapOf("name" to "Рекламодатель $it", "erid" to "erid-$it")) }
        val home = screen as HomeFragment
        // Reloads home so the changed content is fetched.
        home.viewModel.loadHomeContent(false)
        // Rows whose two banners share an advertiser are skipped, so the row found pairs two
        // different advertisers.
        val row = { home.viewModel.homeItemsState.value.indexOfFirst { it is SeasonSelectionsRowUI.Data && it.leftBanner.advName != it.rightBanner.advName } }
        assertTrue(awaitUntil(8000) { row() >= 0 })
        // Looked up again on every call, so a rebuilt list does not leave a stale view.
        val label = { view<RecyclerView>(R.id.recycler)!!.laidOutAt(row()).findViewHolderForAdapterPosition(row())?.itemView?.findViewById<View>(R.id.icLabelAdvertisingLeft) }
        assertTrue(awaitUntil { label()?.isShown == true })
        label()!!.tap()
        val advertiser = left["advertiserTransition"] as Map<*, *>
        // The sheet must name the left banner's advertiser and erid, taken from the unchanged
        // first selection.
        assertTrue(awaitUntil { activity.shownDialog<AdvertisingDialogFragment>()?.view.texts().contains("Рекламодатель: ${advertiser["name"]}, erid: ${advertiser["erid"]}") })
    }

    @Test
    fun productOfTheMonthRowsInfoButtonOpensItsInfoSheetNotThePick() {
        // the selected-product flag on, signed in with an activated card and nothing picked yet: home offers the pick
        Varioqub.setDefaults(mapOf("selected_product" to true))
        signIn()
        // The info button of the row offering the pick.
        shownInSelectedProductRow<SelectedProductDetails.NotPickedSelectedProduct>(R.id.info_button).tap()
        assertTrue(awaitUntil { activity.shownDialog<AboutSelectedProductDialogFragment>() != null })
        // Home stays selected in the bottom bar, so the tap opened a sheet over home rather than
        // moving to another tab.
        assertEquals(R.id.navigationHome, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
    }

    @Test
    fun pickedProductOfTheMonthsTitleOpensItsInfoSheet() {
        // p1 picked: home shows it as this month's product under its header, the title; the rest of the row opens the product
        Varioqub.setDefaults(mapOf("selected_product" to true))
        // signIn returns the user's record. Setting selectedProduct on it before the reload makes
        // home load p1 as picked.
        signIn().selectedProduct = "p1"
        shownInSelectedProductRow<SelectedProductDetails.ActiveInStockSelectedProduct>(R.id.title).tap()
        assertTrue(awaitUntil { activity.shownDialog<AboutSelectedProductDialogFragment>() != null })
        // The info sheet is a navigation destination, so the controller's current destination is
        // that sheet.
        assertEquals(R.id.aboutSelectedProductDialogFragment, nav.currentDestination?.id)
    }

    /** Home reloaded; its selected-product row of type [T] and, once it shows, that row's view [id]. */
    private inline fun <reified T> shownInSelectedProductRow(id: Int): View {
        val home = screen as HomeFragment
        home.viewModel.loadHomeContent(false)
        // The reified T lets the is-check run on each item at runtime. The index is -1 until such
        // a row exists.
        val row = { home.viewModel.homeItemsState.value.indexOfFirst { it is T } }
        assertTrue(awaitUntil(8000) { row() >= 0 })
        // The view with the given id inside that row. It is null until the row is laid out and
        // bound.
        val shown = { view<RecyclerView>(R.id.recycler)!!.laidOutAt(row()).findViewHolderForAdapterPosition(row())?.itemView?.findViewById<View>(id) }
        assertTrue(awaitUntil { shown()?.isShown == true })
        // Read again after the wait, so the returned view is the one shown now.
        return shown()!!
    }
}
