package ru.dratevik.app.favorit

import android.view.View
import ru.dratevik.app.other.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.selectTab

/** J1: the Favourites tab lists the signed-in user's favourite products with the backend's data. */
class FavoriteJobsTest : AppTest() {

    @Test
    fun favouritesTabListsTheUsersFavouriteProducts() {
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther })

        selectTab(R.id.navigationFavorite)

        assertTrue("no favourites screen: ${nav.currentDestination}", awaitUntil { screen is FavoriteProductsFragment })
        assertTrue("favourite p5 not listed", awaitUntil(8000) { view<View>(R.id.recyclerFavoriteProducts).texts().any { "Витамин C 1000 мг" in it } })
    }
}
