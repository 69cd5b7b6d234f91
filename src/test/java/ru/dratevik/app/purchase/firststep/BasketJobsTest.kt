package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.other.addToBasket
import ru.dratevik.app.other.composeTexts
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R

/** F1: basket. */
class BasketJobsTest : AppTest() {

    @Test
    fun productAddedOnItsCardShowsInTheBasketTab() {
        addToBasket("p1", "Парацетамол таблетки")
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigationBasket
        assertTrue("basket tab", awaitUntil { nav.currentDestination?.id == R.id.navigationBasket })
        assertTrue("basket shows the product", awaitUntil(8000) { composeTexts(screen?.view).any { it.startsWith("Парацетамол таблетки") } })
    }
}
