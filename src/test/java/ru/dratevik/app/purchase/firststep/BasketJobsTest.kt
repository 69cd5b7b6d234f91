package ru.dratevik.app.purchase.firststep

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R

/** Texts the Compose roots under [root] show, after a measure and layout pass (Robolectric draws no frames). */
fun composeTexts(root: View?): List<String> = when (root) {
    is ViewRootForTest -> {
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(false).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
    is ViewGroup -> (0 until root.childCount).flatMap { composeTexts(root.getChildAt(it)) }
    else -> emptyList()
}

/** F1: basket. */
class BasketJobsTest : AppTest() {

    @Test
    fun productAddedOnItsCardShowsInTheBasketTab() {
        open(R.id.productDetailsFragment, bundleOf("PRODUCT_ID" to "p1"))
        assertTrue("buy button", awaitUntil { view<View>(R.id.put_to_add_basket_product)?.isShown == true })
        view<View>(R.id.put_to_add_basket_product)!!.performClick()
        assertTrue("backend cart", awaitUntil(10000) { server.store.guest.cart.lines.containsKey("p1") })
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigationBasket
        assertTrue("basket tab", awaitUntil { nav.currentDestination?.id == R.id.navigationBasket })
        assertTrue("basket shows the product", awaitUntil(8000) { composeTexts(screen?.view).any { it.startsWith("Парацетамол таблетки") } })
    }
}

/** Clicks the Compose node tagged [tag] under [root] by its semantics click action; false when none is there. */
fun composeClick(root: View?, tag: String): Boolean = when (root) {
    is ViewRootForTest -> {
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(false).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
    }
    is ViewGroup -> (0 until root.childCount).any { composeClick(root.getChildAt(it), tag) }
    else -> false
}
