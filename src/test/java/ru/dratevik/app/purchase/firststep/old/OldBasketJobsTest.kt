/*
 * Runs basket jobs on the old view-based basket against the stub backend. oldBasketWith adds a
 * product from its card, arms a callback that turns the container's compose feature off, opens the
 * basket tab and waits for the product's row. Each test then clicks views of that BasketFragment
 * and checks the backend's guest cart (server.store) or the navigation destination (nav). The
 * callback has to be armed before the tab is selected, as it only sees attaches that happen after
 * it is registered.
 */
package ru.dratevik.app.purchase.firststep.old

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.MinAmountDialog
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.other.addToBasket
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.withText
import ru.dratevik.app.purchase.common.interactor.feature.FirstStepComposeFeature
import ru.dratevik.app.purchase.firststep.BasketContainerFragment

/** The basket jobs through the old basket (BasketContainerFragment picks it when FirstStepComposeFeature is off). */
@Config(qualifiers = "h2000dp") // the list above the next-step bar lays out the product's row
class OldBasketJobsTest : AppTest() {

    /** Turns the container's compose toggle off once Hilt has injected it, before the container picks its child. */
    private fun oldBasketToggle() {
        // With recursive false the callback sees only fragments attached directly to this screen's
        // child manager, and it stays registered for the rest of the test.
        activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager
            .registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    if (f !is BasketContainerFragment) return
                    // Writes the private enableType field by reflection on the feature object the
                    // container holds; a renamed field makes getDeclaredField throw inside the
                    // callback.
                    FirstStepComposeFeature::class.java.getDeclaredField("enableType").apply { isAccessible = true }
                        .set(f.firstStepCartComposeAbAndFeature, AbAndFeatureEnableType.Off)
                }
            }, false)
    }

    /**
     * Null until the container has added a child under the tag "BasketFragment", or when that
     * child is not a BasketFragment.
     */
    private val oldBasket: BasketFragment?
        get() = screen?.childFragmentManager?.findFragmentByTag("BasketFragment") as? BasketFragment

    /** [id] put in from its product card, then the basket tab with the old basket. */
    private fun oldBasketWith(id: String = "p1", name: String = "Парацетамол таблетки") {
        addToBasket(id, name)
        // Armed after the product is added and before the tab opens, because the container is
        // attached when the tab is selected.
        oldBasketToggle()
        selectTab(R.id.navigationBasket)
        assertTrue("old basket", awaitUntil { oldBasket?.view != null })
        // startsWith lets the row carry more text after the name; the failure message lists every
        // text the basket shows.
        assertTrue("lists the product: ${oldBasket?.view.texts()}",
            awaitUntil(8000) { oldBasket?.view.texts().any { it.startsWith(name) } })
    }

    @Test
    fun oldBasketListsTheBackendCart() = oldBasketWith()

    @Test
    fun belowTheMinimumSumTheMinAmountDialogShows() {
        oldBasketWith() // p1: 45 ₽
        assertTrue("min amount dialog: ${ShadowDialog.getLatestDialog()?.window?.decorView.texts()}", awaitUntil(8000) {
            (ShadowDialog.getLatestDialog() as? MinAmountDialog)?.takeIf { it.isShowing }?.window?.decorView.texts().any { "300" in it } // the backend's minimum
        })
    }

    @Test
    fun choosingCourierAsksTheBackendForTheCourierStep() {
        oldBasketWith()
        val ru = java.util.Locale("ru", "RU")
        // Builds the label to look for: the delivery_type string lowercased in the Russian locale,
        // then its first letter titled, so "ABC DEF" becomes "Abc def".
        val courier = context.getString(R.string.delivery_type).lowercase(ru).replaceFirstChar { it.titlecase(ru) }
        assertTrue("receive types", awaitUntil { oldBasket?.view?.withText(courier)?.isNotEmpty() == true })
        // Checked before the click, so the later courier value can only come from it.
        assertTrue(server.store.guest.cart.receiveType == "pickup")
        oldBasket!!.requireView().withText(courier).first().performClick()
        assertTrue("backend step by courier", awaitUntil(8000) { server.store.guest.cart.receiveType == "courier" })
    }

    @Test
    fun theSelectAllBoxUnchecksEveryItem() {
        oldBasketWith()
        assertTrue("all checked", awaitUntil { oldBasket?.view?.findViewById<android.widget.CheckBox>(R.id.allCheckbox)?.isChecked == true })
        oldBasket!!.requireView().findViewById<View>(R.id.allCheckbox)!!.performClick()
        // Backend lines are keyed by the pair of product id and "1"; the box click has to reach
        // the backend, not just change the view.
        assertTrue("backend line unchecked", awaitUntil(8000) { server.store.guest.cart.lines["p1" to "1"]?.checked == false })
        // the unchecked line stays listed, its box unchecked
        assertTrue("listed unchecked: ${oldBasket?.view.texts()}", awaitUntil(8000) { oldBasket?.view?.findViewById<android.widget.CheckBox>(R.id.allCheckbox)?.isChecked == false && oldBasket?.view.texts().any { it.startsWith("Парацетамол") } })
    }

    @Test
    fun nextStepByPickupLeadsToThePharmacyChoice() {
        oldBasketWith("p4", "Нурофен") // above the minimum order sum
        assertTrue("next step enabled", awaitUntil(8000) { oldBasket?.view?.findViewById<View>(R.id.nextStepButton)?.isEnabled == true })
        // the basket's fade-out would copy its Compose rows into a bitmap, which Robolectric's legacy graphics can't draw
        screen!!.exitTransition = null
        oldBasket!!.requireView().findViewById<View>(R.id.nextStepButton)!!.performClick()
        assertTrue("pickup step: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.pickupCommonFragment })
    }

    @Test
    fun minusOnTheLastItemAsksThenClearsTheCart() {
        oldBasketWith()
        oldBasket!!.requireView().findViewById<View>(R.id.icon_product_dec_product)!!.tap()
        // Re-reads the latest dialog on each call and yields null once it is hidden, so later
        // lookups never act on a dismissed dialog.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue("delete dialog", awaitUntil { dialog()?.window?.decorView?.withText(context.getString(R.string.delete))?.isNotEmpty() == true })
        // Asserted without waiting: the minus tap alone must leave the line in the backend cart
        // until the delete is confirmed.
        assertTrue("still in the cart until confirmed", server.store.guest.cart.lines.containsKey("p1" to "1"))
        dialog()!!.window!!.decorView.withText(context.getString(R.string.delete)).first().tap()
        assertTrue("backend cart cleared", awaitUntil(8000) { server.store.guest.cart.lines.isEmpty() })
        assertTrue("empty basket shown", awaitUntil { oldBasket?.view?.findViewById<View>(R.id.catalogButton)?.isShown == true })
        // its catalog button (not the discounts one) opens the catalog
        screen!!.exitTransition = null
        oldBasket!!.requireView().findViewById<View>(R.id.catalogButton)!!.tap()
        assertTrue("catalog: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationCatalog })
    }
}
