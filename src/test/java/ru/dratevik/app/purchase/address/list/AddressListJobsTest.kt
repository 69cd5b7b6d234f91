package ru.dratevik.app.purchase.address.list

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.addToBasket
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.typeInto

/** Puts [productId] into the guest's basket from its card, picks courier delivery in the basket tab and goes on. */
fun AppTest.deliveryNextStep(productId: String = "p1", name: String = "Парацетамол") {
    val user = server.store.guest
    addToBasket(productId, name)
    selectTab(R.id.navigationBasket)
    check(awaitUntil(15000) { composeClick(screen?.view, "ReceiveSelectionTag:RECEIVE_TYPE_BUTTON_courier") }) { "no courier: ${composeTexts(screen?.view)}" }
    // Robolectric's legacy graphics can't draw the Compose screens into the fade-out bitmap.
    screen!!.exitTransition = null
    // the tap takes: once the backend's cart holds courier, the basket goes on
    check(awaitUntil(15000) { user.cart.receiveType == "courier" && composeClick(screen?.view, "BasketFirstStepBottomBarTag:NEXT_STEP_BUTTON") }) {
        "no next step: ${user.cart.receiveType} ${composeTexts(screen?.view)}" }
}

/** The saved delivery addresses that follow the basket when courier delivery is chosen. */
class AddressListJobsTest : AppTest() {

    @Test
    @Config(qualifiers = "h2000dp")
    fun savedAddressIsChosenAndLeadsToTheCheckout() {
        // An address entered on an earlier order is kept with the cart.
        server.store.saveAddress(server.store.guest, null, mapOf("formattedAddress" to "Москва, ул. Арбат, 10"))
        deliveryNextStep("p5", "Витамин C")
        assertTrue("list: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.addressListFragment && "Москва, ул. Арбат, 10" in composeTexts(screen?.view) })
        screen!!.exitTransition = null
        assertTrue(composeClick(screen?.view, "Подтвердить"))
        assertTrue("checkout: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.orderFragment })
        // back on the list, a second address is added and the checkout delivers to it
        nav.popBackStack()
        assertTrue("list: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.addressListFragment && composeClick(screen?.view, "Добавить адрес") })
        assertTrue("form: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.editAddressFragment && screen?.view != null })
        screen!!.exitTransition = null
        assertTrue(awaitUntil { typeInto(screen?.view, "Москва, Тверская ул., 1") })
        assertTrue(awaitUntil(8000) { composeClick(screen?.view, "Готово") })
        assertTrue("checkout: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.orderFragment })
        assertTrue("checkout: ${screen?.view.texts()}", awaitUntil(8000) { "Москва, Тверская ул., 1" in screen?.view.texts() })
    }
}
