package ru.dratevik.app.purchase.address.edit

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.other.typeInto
import ru.dratevik.app.purchase.address.list.deliveryNextStep

/** The address form the basket opens for courier delivery when no address is saved. */
class EditAddressJobsTest : AppTest() {

    @Test
    fun withoutSavedAddressesTheAddressIsEnteredFromTheSuggestions() {
        deliveryNextStep()
        assertTrue("form: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.editAddressFragment && screen?.view != null })
        screen!!.exitTransition = null
        // The backend's suggestions for the typed text; the one picked is checked and the form may go on.
        assertTrue(awaitUntil { typeInto(screen?.view, "Москва, ул. Ар") })
        // (the dropdown of suggestions is a popup window of its own: read what it lists from the screen's model)
        val suggests = { ViewModelProvider(screen!!)[EditAddressViewModel::class.java].state.value.suggests }
        assertTrue(awaitUntil(8000) { suggests() == listOf("Москва, ул. Арбат, 10") })
        assertTrue(typeInto(screen?.view, "Москва, ул. Арбат, 10"))
        assertTrue(awaitUntil(8000) { composeClick(screen?.view, "Готово") })
        assertTrue("checkout: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.orderFragment })
        // the address is kept: the basket's next courier step lists it instead of an empty form
        nav.popBackStack(R.id.navigationBasket, false)
        assertTrue("basket: ${nav.currentDestination} ${composeTexts(screen?.view)}", awaitUntil(8000) { composeClick(screen?.view, "BasketFirstStepBottomBarTag:NEXT_STEP_BUTTON") })
        assertTrue("list: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.addressListFragment && "Москва, ул. Арбат, 10" in composeTexts(screen?.view) })
    }
}
