package ru.dratevik.app.purchase.checkout

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.stub.backend.BackendStore
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.other.addToBasket
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.composeTexts

/** F4 checkout / place order, F5 SMS login in checkout. */
class CheckoutJobsTest : AppTest() {

    val phone = "79990000001"

    /** Puts [productId] into the basket from its product card and opens the basket tab. */
    fun basketWith(productId: String, name: String) {
        addToBasket(productId, name)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigationBasket
        check(awaitUntil(8000) { composeTexts(screen?.view).any { it.startsWith(name) } })
        // Robolectric's legacy graphics can't draw the Compose screens into the fade-out bitmap.
        screen!!.exitTransition = null
    }

    /** Basket with p4 (310 ₽) -> next step (pickup) -> pharmacy ph2 chosen as the pickup screen does -> checkout. */
    fun toCheckout() {
        basketWith("p4", "Нурофен")
        check(awaitUntil { composeClick(screen?.view, "BasketFirstStepBottomBarTag:NEXT_STEP_BUTTON") })
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.pickupCommonFragment }) { "pickup step: ${nav.currentDestination}" }
        screen!!.exitTransition = null
        open(R.id.action_pickupCommonFragment_to_orderFragment, bundleOf("SELECT_PHARMACY_DATA" to SelectPharmacyOrderData("ph2"), "ORDER_RECEIVE_TYPE" to "pickup"))
        check(awaitUntil(8000) { view<View>(R.id.saveOrderButton)?.isShown == true })
    }

    /** In the checkout's login row: phone, SMS code in the dialog, back in the checkout as the user. */
    fun loginInCheckout() {
        // The list is rebuilt while the checkout loads: type the phone into the row that stays.
        check(awaitUntil(8000) {
            view<EditText>(R.id.phoneField)?.takeIf { it.text.isNullOrEmpty() }?.setText(phone.drop(1))
            view<View>(R.id.getCodeSms)?.isEnabled == true
        }) { "phone: ${view<EditText>(R.id.phoneField)?.text}" }
        view<View>(R.id.getCodeSms)!!.performClick()
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.authCheckoutDialogFragment }) { "dialog: ${nav.currentDestination}" }
        val dialog = { screen!!.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull() }
        check(awaitUntil(8000) { dialog()?.view?.findViewById<View>(R.id.codeField)?.isShown == true && server.store.issuedCode(phone) != null })
        dialog()!!.requireView().findViewById<EditText>(R.id.codeField)!!.setText(server.store.issuedCode(phone))
        // Signed in, the dialog's button turns to "continue" and leads back to the checkout.
        check(awaitUntil(8000) { server.store.issuedCode(phone) == null && dialog()?.view?.findViewById<View>(R.id.getCodeSms)?.isEnabled == true })
        dialog()!!.requireView().findViewById<View>(R.id.getCodeSms)!!.performClick()
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.orderFragment }) { "back: ${nav.currentDestination}" }
    }

    @Test
    fun smsLoginInTheCheckoutSignsTheUserIn() {
        toCheckout()
        // the checkout's bar settings reach the activity's toolbar
        assertTrue(awaitUntil { activity.findViewById<Toolbar>(R.id.toolbar)?.title == context.getString(R.string.checkout_order_registration_title) })
        loginInCheckout()
        // The login row gives way to the account's recipient.
        assertTrue("recipient: ${screen?.view.texts()}", awaitUntil(8000) { view<View>(R.id.yandexButton) == null && "Анна" in screen?.view.texts() })
        assertEquals(null, server.store.issuedCode(phone))
    }

    @Test
    @Config(qualifiers = "h1600dp") // the products' title below the pharmacy is laid out
    fun signingInFromTheCheckoutKeepsTheBasket() {
        toCheckout()
        loginInCheckout()
        assertTrue("recipient: ${screen?.view.texts()}", awaitUntil(8000) { "Анна" in screen?.view.texts() })
        // the guest's basket moves to the account: the checkout lists its product
        assertTrue("products: ${screen?.view.texts()}", awaitUntil(8000) { "Товары (1)" in screen?.view.texts() })
        assertEquals(setOf("p4"), server.store.users[phone]!!.cart.lines.keys)
    }

    @Test
    fun orderIsPlacedFromTheCheckout() {
        toCheckout()
        loginInCheckout()
        check(awaitUntil(8000) { view<View>(R.id.saveOrderButton)?.isEnabled == true })
        view<View>(R.id.saveOrderButton)!!.performClick()
        // The stand-in asks card orders to be paid online: the checkout passes on to the payment page (F6).
        assertTrue("payment: ${nav.currentDestination}", awaitUntil(10000) { nav.currentDestination?.id == R.id.cardPayFragment })
        val orders = server.store.users[phone]!!.orders
        assertEquals(1, orders.size)
        assertEquals(listOf("p4"), orders.flatMap { o -> (o["lines"] as List<*>).map { (it as BackendStore.Line).productId } })
    }
}
