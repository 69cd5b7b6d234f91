/*
 * Logs in, navigates straight to the personal products destination, and reads that screen's
 * ViewModel state until it holds products.
 */
package ru.dratevik.app.favorit.personalproducts

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsState
import ru.dratevik.app.other.logIn

/** "Selected for you" loads the signed-in user's personal products from the backend. */
class PersonalProductsJobsTest : AppTest() {

    @Test
    fun personalProductsScreenListsProducts() {
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther })
        // Navigates by destination id rather than through a tab.
        nav.navigate(R.id.personalProductsFragment)
        assertTrue(awaitUntil { screen is PersonalProductsFragment })
        // ViewModelProvider on the fragment returns the ViewModel already kept in its store under
        // the default key, if there is one, so this is the state the screen renders.
        val vm = androidx.lifecycle.ViewModelProvider(screen!!)[PersonalProductsViewModel::class.java]

        // Skeleton items do not count. The state must be a Result with at least one other
        // GridProduct.
        assertTrue("no products: ${vm.state.value}", awaitUntil(8000) {
            (vm.state.value as? PersonalProductsState.Result)?.items?.any { it is GridProduct && it !is GridProduct.Skeleton } == true
        })
    }
}
