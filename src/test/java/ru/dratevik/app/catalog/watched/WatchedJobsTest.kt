/*
 * Checks the recently viewed list. A product opened on its page is listed there afterwards, and
 * with nothing viewed, the empty state and the catalog button's label are shown. The list is read
 * through WatchedViewModel's state; the empty state is read through composeTexts on the screen's
 * view.
 */
package ru.dratevik.app.catalog.watched

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.ProductDetailsFragment
import ru.dratevik.app.catalog.watched.ui.WatchedScreenState
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToWatchedProductsNavAction
import ru.dratevik.app.other.composeTexts

class WatchedJobsTest : AppTest() {

    @Test
    fun aViewedProductIsListedUnderRecentlyViewed() {
        ProductDetailsNavAction("p3", null).let { open(it.id, it.arguments) }
        // The test leaves only after shotProductState holds p3, so the page had loaded that
        // product before going back.
        assertTrue(awaitUntil { (screen as ProductDetailsFragment).viewModel.shotProductState.value?.xmlId == "p3" })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.homeScreen })
        OpenHomeToWatchedProductsNavAction().let { open(it.id, it.arguments) }
        // ViewModelProvider with the fragment as owner returns the WatchedViewModel scoped to that
        // fragment.
        val watched = ViewModelProvider(screen as WatchedFragment)[WatchedViewModel::class.java]
        // items is compared through toString, so this passes when the string form of any item
        // contains the product name.
        assertTrue(awaitUntil {
            (watched.state.value as? WatchedScreenState.Result)?.items.toString().contains("Ибупрофен таблетки 200 мг")
        })
    }

    @Test
    fun emptyWatchedListsCatalogButtonShowsItsLabel() {
        OpenHomeToWatchedProductsNavAction().let { open(it.id, it.arguments) }
        // The message includes the texts found, to show what the screen held if the wait runs out.
        assertTrue("no empty state: ${composeTexts(screen?.view)}", awaitUntil { composeTexts(screen?.view).contains("Измените фильтры") })
        assertTrue("no catalog button label: ${composeTexts(screen?.view)}", composeTexts(screen?.view).contains("Перейти в каталог"))
    }
}
