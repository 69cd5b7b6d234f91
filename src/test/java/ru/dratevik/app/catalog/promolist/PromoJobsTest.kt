/*
 * Covers promotions in the catalog: the catalog tab leads into the promotions list and then into
 * one promo's page, and a link leads into an event page. Each step waits for the expected fragment
 * before it checks texts, because the screens load asynchronously. The h1600dp qualifier gives a
 * tall screen, so more rows are laid out at once.
 */
package ru.dratevik.app.catalog.promolist

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.catalog.clickText
import ru.dratevik.app.other.follow
import ru.dratevik.app.other.withText
import ru.dratevik.app.catalog.openCatalogTab
import ru.dratevik.app.catalog.promolist.eventTab.EventTabFragment
import ru.dratevik.app.catalog.promolist.tab.PromoTabFragment
import ru.dratevik.app.catalog.shown

/** Promotion jobs run through the app's own screens against the backend stand-in. */
@Config(qualifiers = "h1600dp")
class PromoJobsTest : AppTest() {

    @Test
    fun promotionsCategoryListsPromosAndOnePromoShowsItsProducts() {
        openCatalogTab()
        clickText("Акции")
        // awaitUntil is checked first, so shown runs only once the list fragment is current.
        assertTrue(awaitUntil { screen is PromosListFragment } && shown("Витамины: второй в подарок"))
        clickText("Осенние скидки")
        assertTrue(awaitUntil { screen is PromoTabFragment })
        assertTrue(shown("Ибупрофен таблетки"))
        // the promo's own details above its products
        assertTrue(awaitUntil { screen!!.requireView().withText("Скидки до 25% на лекарства от простуды").any { it.isShown } })
        // the loaded details take the skeleton's place
        assertTrue(screen!!.requireView().findViewById<View>(R.id.details_layout)!!.isShown)
        // isShown also checks every ancestor's visibility, so these two asserts pass only when the
        // details are visible and the skeleton is not.
        assertFalse(screen!!.requireView().findViewById<View>(R.id.skeleton_promo)!!.isShown)
    }

    @Test
    fun eventLinkOpensTheEventPageWithItsProducts() {
        // Here the event page is reached by its link rather than by taps, then checked for its
        // product and its heading.
        follow("ru.dratevik://event_winter")
        assertTrue(awaitUntil { screen is EventTabFragment })
        assertTrue(shown("Парацетамол сироп детский"))
        assertTrue(awaitUntil { screen!!.requireView().withText("Всё, что нужно в холода").any { it.isShown } })
    }
}
