package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.other.addToBasket
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.other.composeTexts
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dratevik.app.AppTest
import ru.dratevik.app.R

/** Basket. */
@Config(qualifiers = "h1600dp") // the «Похожие товары» strip below the products is laid out
class BasketJobsTest : AppTest() {

    @Test
    fun emptyBasketTabShowsItsEmptyScreen() {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigationBasket
        assertTrue("empty basket: ${composeTexts(screen?.view)}", awaitUntil(8000) { "В корзине пока пусто" in composeTexts(screen?.view) })
        // the discounts button reads its own label, not the catalog button's
        assertTrue("empty basket: ${composeTexts(screen?.view)}", "Смотреть скидки" in composeTexts(screen?.view))
    }

    @Test
    fun productAddedOnItsCardShowsInTheBasketTab() {
        addToBasket("p1", "Парацетамол таблетки")
        addToBasket("p3", "Ибупрофен таблетки")
        // the app sends one line at a time: the backend's cart keeps the first product
        assertEquals(setOf("p1" to "1", "p3" to "1"), server.store.guest.cart.lines.keys)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigationBasket
        assertTrue("basket tab", awaitUntil { nav.currentDestination?.id == R.id.navigationBasket })
        assertTrue("basket shows the products", awaitUntil(8000) { composeTexts(screen?.view).let { t -> t.any { it.startsWith("Парацетамол таблетки") } && t.any { it.startsWith("Ибупрофен таблетки") } } })
        // 165 ₽ is below the minimum sum: the next-step button says so
        assertTrue("bottom bar: ${composeTexts(screen?.view)}", awaitUntil { "Минимальная сумма заказа 300 ₽" in composeTexts(screen?.view) })
        // the line's price, its old price (150 ₽) and the discount
        val line = composeTexts(screen?.view).dropWhile { !it.startsWith("Ибупрофен таблетки") }
        assertEquals(listOf("120", "150", "-30"), line.subList(1, 4).map { it.substringBefore('\u00a0') })
        // «В корзину» on a product of the «Похожие товары» strip adds it
        assertTrue("strip: ${composeTexts(screen?.view)}", awaitUntil(8000) { "Похожие товары" in composeTexts(screen?.view) })
        assertTrue(composeClick(screen?.view, "ProductCardSimpleBasketItemTag:BUTTON"))
        assertTrue("strip product in the backend's cart: ${server.store.guest.cart.lines.keys}", awaitUntil(8000) { server.store.guest.cart.lines.size == 3 })
    }

    @Test
    fun nextStepButtonReadsItsLabelOnceTheMinimumIsReached() {
        addToBasket("p4", "Нурофен")
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigationBasket
        assertTrue("basket shows the product", awaitUntil(8000) { composeTexts(screen?.view).any { it.startsWith("Нурофен") } })
        // 310 ₽ reaches the minimum: the pickup's next step is choosing the pharmacy
        assertTrue("basket: ${composeTexts(screen?.view)}", awaitUntil(8000) { "Выбрать аптеку" in composeTexts(screen?.view) })
    }
}
