package ru.dratevik.app.purchase.pickup

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.addToBasket
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.texts
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.ChoosePharmacyMultiPostDialogFragment

/** F3: choosing the pickup pharmacy, the basket's next step for pickup. */
class PickupJobsTest : AppTest() {

    /** Puts [productId] into the guest's basket from its card and goes on from the basket tab (pickup is the default). */
    private fun pickupStep(productId: String, name: String) {
        addToBasket(productId, name)
        selectTab(R.id.navigationBasket)
        check(awaitUntil(8000) { composeTexts(screen?.view).isNotEmpty() })
        // Robolectric's legacy graphics can't draw the Compose screens into the fade-out bitmap.
        screen!!.exitTransition = null
        check(awaitUntil(20000) { composeClick(screen?.view, "BasketFirstStepBottomBarTag:NEXT_STEP_BUTTON") }) { "basket: ${composeTexts(screen?.view)}" }
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.pickupCommonFragment && screen?.view != null }) { "pickup step: ${nav.currentDestination}" }
        screen!!.exitTransition = null
    }

    /** The list of the pickup step, and the pharmacy's card the click on its row opens. */
    private fun pharmacyCard(productId: String, name: String): () -> View? {
        pickupStep(productId, name)
        check(awaitUntil(8000) { composeClick(screen?.view, "SearchAndFilterPharmacyBarTag:SWITCH_STATE_BUTTON") })
        assertTrue(composeTexts(screen?.view).toString(), awaitUntil(8000) { composeTexts(screen?.view).any { it.contains("Аптека на Тверской") } })
        check(composeClick(screen?.view, "Аптека на Тверской"))
        assertTrue("dialog: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.choosePharmacyMultiPostDialogFragment })
        val dialog = { activity.shownDialog<ChoosePharmacyMultiPostDialogFragment>()?.view }
        assertTrue(dialog().texts().toString(), awaitUntil(8000) { "Москва, Тверская ул., 7" in dialog().texts() && dialog()?.findViewById<View>(R.id.putToAddBasket)?.isEnabled == true })
        return dialog
    }

    @Test
    fun pharmacyChosenFromTheListLeadsToTheCheckout() {
        val dialog = pharmacyCard("p1", "Парацетамол")
        dialog()!!.findViewById<View>(R.id.putToAddBasket)!!.performClick()
        assertTrue("checkout: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.orderFragment })
    }
}
