package ru.dratevik.app.purchase.pickup

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.addToBasket
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.typeInto
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.ChoosePharmacyMultiPostDialogFragment
import ru.dratevik.app.purchase.pickup.common.PickupCommonFragment
import ru.dratevik.stub.backend.BackendStore

/** Choosing the pickup pharmacy, the basket's next step for pickup. */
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

    /** The list of the pickup step, and the card of [pharmacy] (at [address]) the click on its row opens. */
    private fun pharmacyCard(productId: String, name: String, pharmacy: String = "Аптека на Тверской", address: String = "Москва, Тверская ул., 7"): () -> View? {
        pickupStep(productId, name)
        check(awaitUntil(8000) { composeClick(screen?.view, "SearchAndFilterPharmacyBarTag:SWITCH_STATE_BUTTON") })
        assertTrue(composeTexts(screen?.view).toString(), awaitUntil(8000) { composeTexts(screen?.view).any { it.contains(pharmacy) } })
        check(composeClick(screen?.view, pharmacy))
        assertTrue("dialog: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.choosePharmacyMultiPostDialogFragment })
        val dialog = { activity.shownDialog<ChoosePharmacyMultiPostDialogFragment>()?.view }
        assertTrue(dialog().texts().toString(), awaitUntil(8000) { address in dialog().texts() && dialog()?.findViewById<View>(R.id.putToAddBasket)?.isEnabled == true })
        return dialog
    }

    @Test
    fun pharmacyChosenFromTheListLeadsToTheCheckout() {
        // (a product above the data set's minimum order sum, which the pharmacy has, beside a second line)
        server.store.guest.cart.lines["p1" to "1"] = BackendStore.Line("p1", "1", 1, true)
        val dialog = pharmacyCard("p7", "Комплекс мультивитаминов")
        // the card shows both lines' products side by side
        val products = dialog()!!.findViewById<RecyclerView>(R.id.recyclerProducts)!!
        assertEquals(products.texts().toString(), 2, products.childCount)
        assertEquals(context.getString(R.string.favorite), dialog()!!.findViewById<TextView>(R.id.cbFavorite)!!.text.toString())
        dialog()!!.findViewById<View>(R.id.putToAddBasket)!!.performClick()
        assertTrue("checkout: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.orderFragment })
    }

    @Test
    @Config(qualifiers = "h2000dp") // the card's receive options below the pharmacy are laid out
    fun pharmacyWithoutTheProductCannotBeTakenToTheCheckout() {
        // (a product only one pharmacy has: the list puts the others, Арбат among them, right after it)
        val dialog = pharmacyCard("p6", "Аскорбиновая кислота", "Аптека на Арбате", "Москва, ул. Арбат, 20")
        val button = { dialog()!!.findViewById<TextView>(R.id.putToAddBasket)!! }
        // the button says why (the option's minimum-sum message) instead of offering the pickup
        assertTrue(button().text.toString(), awaitUntil(8000) { button().text.toString() != context.getString(R.string.pickup_from_this_pharmacy) })
        // a finger on the receive option's name: the option says it too
        val option = { dialog()!!.findViewById<View>(R.id.nameDelivery) }
        check(awaitUntil { option()?.isShown == true })
        option()!!.tap()
        assertTrue(awaitUntil { shadowOf(context as Application).latestPopupWindow?.contentView.texts().contains(button().text.toString()) })
        button().performClick()
        assertFalse("checkout: ${nav.currentDestination}", awaitUntil(3000) { nav.currentDestination?.id == R.id.orderFragment })
        assertEquals(R.id.choosePharmacyMultiPostDialogFragment, nav.currentDestination?.id)
    }

    @Test
    fun refusedFavouriteToggleKeepsThePharmacyCard() {
        val dialog = pharmacyCard("p7", "Комплекс мультивитаминов")
        assertEquals("Аптека на Тверской", dialog()!!.findViewById<TextView>(R.id.pharmacyName)!!.text.toString())
        assertEquals("Москва, Тверская ул., 7", dialog()!!.findViewById<TextView>(R.id.pharmacyAddress)!!.text.toString())
        // a guest's heart: the app refuses the favourite (log in first)
        // under Robolectric a crash only reaches the main thread's uncaught-exception handler
        val uncaught = mutableListOf<Throwable>()
        val main = Looper.getMainLooper().thread
        val was = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            dialog()!!.findViewById<View>(R.id.cbFavorite)!!.performClick()
            awaitUntil(3000) { uncaught.isNotEmpty() }
        } finally {
            main.uncaughtExceptionHandler = was
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        assertTrue(dialog().texts().toString(), awaitUntil { "Москва, Тверская ул., 7" in dialog().texts() })
    }

    @Test
    fun searchNarrowsToTheMatchingPharmacy() {
        pickupStep("p7", "Комплекс мультивитаминов")
        assertTrue(awaitUntil(8000) { typeInto(screen?.view, "Арбат") })
        // the backend's pharmacies for the typed text, as hints over the map
        assertTrue(composeTexts(screen?.view).toString(), awaitUntil(8000) { composeTexts(screen?.view).any { it.startsWith("Аптека на Арбате") } })
        assertFalse(composeTexts(screen?.view).toString(), composeTexts(screen?.view).any { it.contains("Тверск") || it.contains("Финляндск") })
    }

    /** The pickup step's map shows the pharmacies inside the visible map area: zoomed in on Тверская, the Арбат one just west of it is left off. */
    @Test
    fun mapShowsThePharmaciesInsideTheVisibleArea() {
        pickupStep("p7", "Комплекс мультивитаминов")
        // from the region's zoom 9 in to 14 over the centre: Тверская ул. in sight, Арбат off to the west
        repeat(5) { check(awaitUntil { composeClick(screen?.view, "PickupPharmaciesMapTag:ZOOM_IN_BUTTON") }) }
        // the map asks for the pins of the camera's area each time the screen starts: the user leaves the app and comes back
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(activity); callActivityOnStop(activity); callActivityOnRestart(activity); callActivityOnStart(activity); callActivityOnResume(activity)
        }
        val pins = { (screen as PickupCommonFragment).viewModel.state.value.mapPointList.map { it.id } }
        assertTrue(pins().toString(), awaitUntil(8000) { pins().isNotEmpty() })
        assertEquals(listOf("ph1"), pins())
    }
}
