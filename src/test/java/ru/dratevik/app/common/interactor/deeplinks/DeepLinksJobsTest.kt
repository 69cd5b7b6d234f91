package ru.dratevik.app.common.interactor.deeplinks

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.other.follow
import ru.dratevik.app.other.withText

/** Links handed to the running launcher as the system hands them (onNewIntent with the link as data). */
class DeepLinksJobsTest : AppTest() {

    private fun shows(text: String) = awaitUntil { screen?.view?.withText(text)?.isNotEmpty() == true }

    @Test
    fun appLinkToAProductOpensItsPage() {
        follow("ru.dratevik://p_p4.html")
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.productDetailsFragment })
        assertTrue(shows("Нурофен таблетки 200 мг, 20 шт."))
    }

    @Test
    fun siteLinkToALeafCategoryOpensItsProductList() {
        follow("https://dratevik.ru/catalog/lekarstva/ot-prostudy")
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.productCatalogFragment })
        assertEquals("ot-prostudy", screen?.arguments?.getString("category_alias"))
        assertEquals("От простуды и гриппа", screen?.arguments?.getString("name_catalog"))
        // the system hands the launcher a site link its filter takes, a bare path (no trailing slash) too
        for (link in listOf("https://dratevik.ru/cart", "https://dratevik.ru/search?what=омега")) {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            val found = context.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)
            assertEquals(link, MainActivityReDesign::class.java.name, found?.activityInfo?.name)
        }
    }

    @Test
    fun siteLinkTheAppDoesNotRouteIsLeftToABrowser() {
        // the app hands it on as a VIEW (CustomTabsProviderBase); were it the launcher's, it would come back here
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://dratevik.ru/delivery/"))
        assertNull(context.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY))
    }

    @Test
    fun addToCartLinkPutsTheProductInTheBackendsBasketAndOpensTheBasketTab() {
        follow("ru.dratevik://add_cart/p4")
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.navigationBasket })
        assertTrue(awaitUntil { ("p4" to "1") in server.store.userForToken(null).cart.lines })
    }
}
