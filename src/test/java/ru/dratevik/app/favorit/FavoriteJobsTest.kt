/*
 * Drives the app through AppTest. It logs in a user, switches bottom tabs and reads the favourites
 * list's texts, while server.store shows what the backend holds. The second test seeds two
 * favourites, waits for the login sync to put them into Room, removes one by its heart, and checks
 * the list after leaving the tab and coming back.
 */
package ru.dratevik.app.favorit

import android.view.View
import ru.dratevik.app.other.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.storedFavourites
import ru.dratevik.app.other.tap

/** The Favourites tab lists the signed-in user's favourite products with the backend's data; one removed by its heart stays removed. */
class FavoriteJobsTest : AppTest() {

    @Test
    fun favouritesTabListsTheUsersFavouriteProducts() {
        // Login lands on the Other tab, and the test waits for that before switching tabs.
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther })

        selectTab(R.id.navigationFavorite)

        assertTrue("no favourites screen: ${nav.currentDestination}", awaitUntil { screen is FavoriteProductsFragment })
        // The product is matched by the name it shows, up to 8 s after the screen opens.
        assertTrue("favourite p5 not listed", awaitUntil(8000) { view<View>(R.id.recyclerFavoriteProducts).texts().any { "Витамин C 1000 мг" in it } })
    }

    @Test
    fun aFavouriteRemovedInTheTabStaysRemovedAfterComingBack() {
        // logIn's 9990000001 is the account stored under 79990000001.
        val user = server.store.users["79990000001"]!!
        // Replaced before login, so the sync brings in exactly these two.
        user.favorites.clear()
        user.favorites += listOf("p7", "p9")
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther })
        // the login's sync has brought them into Room
        check(awaitUntil(10000) { storedFavourites().size == 2 })
        selectTab(R.id.navigationFavorite)
        // the product cards shown (a row's right card is kept, hidden, when the row has one product)
        fun cards(v: View): List<View> = if (v.id == R.id.left_product || v.id == R.id.right_product) listOfNotNull(v.takeIf { it.isShown })
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cards(g.getChildAt(it)) } }.orEmpty()
        // Texts of the shown cards only, narrowed to the two product names by their opening words
        // so that prices and labels drop out.
        fun listed() = cards(view(R.id.recyclerFavoriteProducts)!!).flatMap { it.texts() }.filter { it.startsWith("Комплекс") || it.startsWith("Набор") }
        check(awaitUntil(8000) { listed().size == 2 }) { "favourites not listed: ${listed()}" }

        // single fails unless exactly one shown card has the Набор name. Its favourite picture is
        // the heart that is tapped.
        cards(view(R.id.recyclerFavoriteProducts)!!).single { v -> v.texts().any { it.startsWith("Набор") } }
            .findViewById<View>(R.id.favorite_product_pic)!!.tap()
        // Removing that card must leave only p7 on the backend.
        assertTrue("not removed at the backend", awaitUntil(8000) { user.favorites.toList() == listOf("p7") })

        selectTab(R.id.navigationHome)
        check(awaitUntil { nav.currentDestination?.id == R.id.homeScreen })
        selectTab(R.id.navigationFavorite)
        assertTrue(awaitUntil { screen is FavoriteProductsFragment })
        // The condition never holds, so this waits the full 2 s and lets the list reload before it
        // is read once.
        awaitUntil(2000) { false }
        // Only the kept product is listed after coming back.
        assertEquals(listOf("Комплекс мультивитаминов, 60 таблеток"), listed())
    }
}
