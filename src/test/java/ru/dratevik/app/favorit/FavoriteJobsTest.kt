package ru.dratevik.app.favorit

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.awaitFrames
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.showsText

/** J1: the Favourites tab lists the signed-in user's favourite products with the backend's data. */
class FavoriteJobsTest : AppTest() {

    @Test
    fun favouritesTabListsTheUsersFavouriteProducts() {
        logIn("9990000001")
        check(awaitFrames(8000) { nav.currentDestination?.id == R.id.navigationOther })

        selectTab(R.id.navigationFavorite)

        assertTrue("no favourites screen: ${nav.currentDestination}", awaitFrames { screen is FavoriteProductsFragment })
        assertTrue("favourite p5 not listed", awaitFrames(8000) { showsText(view(R.id.recyclerFavoriteProducts), "Витамин C 1000 мг") })
    }
}
