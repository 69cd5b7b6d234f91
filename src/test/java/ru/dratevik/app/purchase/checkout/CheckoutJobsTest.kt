package ru.dratevik.app.purchase.checkout

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.model.formatters.formatIntPrice
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.stub.backend.BackendStore
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.other.addToBasket
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.withText
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.purchase.address.list.deliveryNextStep
import ru.dratevik.app.purchase.firststep.FirstStepCartViewModel
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.uikit.detail.DetailState

/** Checkout and placing the order; the SMS login in checkout. */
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
        basketToCheckout()
    }

    /** From the basket: next step (pickup) -> pharmacy ph2 chosen as the pickup screen does -> checkout. */
    fun basketToCheckout() {
        check(awaitUntil { composeClick(screen?.view, "BasketFirstStepBottomBarTag:NEXT_STEP_BUTTON") })
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.pickupCommonFragment }) { "pickup step: ${nav.currentDestination}" }
        screen!!.exitTransition = null
        open(R.id.action_pickupCommonFragment_to_orderFragment, bundleOf("SELECT_PHARMACY_DATA" to SelectPharmacyOrderData("ph2"), "ORDER_RECEIVE_TYPE" to "pickup"))
        check(awaitUntil(8000) { view<View>(R.id.saveOrderButton)?.isShown == true })
    }

    /** In the checkout's login row: phone, SMS code in the dialog ([beforeCode] runs on the dialog first), back in the checkout as the user. */
    fun loginInCheckout(phone: String = this.phone, beforeCode: (DialogFragment) -> Unit = {}) {
        // The list is rebuilt while the checkout loads: type the phone into the row that stays.
        check(awaitUntil(8000) {
            view<EditText>(R.id.phoneField)?.takeIf { it.text.isNullOrEmpty() }?.setText(phone.drop(1))
            view<View>(R.id.getCodeSms)?.isEnabled == true
        }) { "phone: ${view<EditText>(R.id.phoneField)?.text}" }
        view<View>(R.id.getCodeSms)!!.performClick()
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.authCheckoutDialogFragment }) { "dialog: ${nav.currentDestination}" }
        val dialog = { screen!!.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull() }
        check(awaitUntil(8000) { dialog()?.view?.findViewById<View>(R.id.codeField)?.isShown == true && server.store.issuedCode(phone) != null })
        beforeCode(dialog()!!)
        dialog()!!.requireView().findViewById<EditText>(R.id.codeField)!!.setText(server.store.issuedCode(phone))
        // Signed in, the dialog's button turns to "continue" and leads back to the checkout.
        check(awaitUntil(8000) { server.store.issuedCode(phone) == null && dialog()?.view?.findViewById<TextView>(R.id.nextButton)?.let { it.isEnabled && it.text == "Продолжить" } == true })
        dialog()!!.requireView().findViewById<View>(R.id.nextButton)!!.performClick()
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.orderFragment }) { "back: ${nav.currentDestination}" }
    }

    @Test
    fun smsLoginInTheCheckoutSignsTheUserIn() {
        toCheckout()
        // a guest's order waits for the sign-in: «Оформить» stays off once the checkout has loaded, a tap places nothing
        check(awaitUntil(8000) { screen?.view.texts().orEmpty().any { it.startsWith("310") } }) { "total: ${screen?.view.texts()}" }
        assertFalse(view<View>(R.id.saveOrderButton)!!.isEnabled)
        view<View>(R.id.saveOrderButton)!!.performClick()
        assertTrue(server.store.guest.orders.isEmpty())
        // the checkout's bar settings reach the activity's toolbar
        assertTrue(awaitUntil { activity.findViewById<Toolbar>(R.id.toolbar)?.title == context.getString(R.string.checkout_order_registration_title) })
        loginInCheckout()
        // The login row gives way to the account's recipient.
        assertTrue("recipient: ${screen?.view.texts()}", awaitUntil(8000) { view<View>(R.id.yandexButton) == null && "Анна" in screen?.view.texts() })
        assertEquals(null, server.store.issuedCode(phone))
        // the account's phone, as the server gives it, in the app's own form
        assertTrue("phone: ${screen?.view.texts()}", "+7 999 000-00-01" in screen?.view.texts())
    }

    @Test
    fun aNewPhoneGetsTheCodeFieldAndAWrongCodeItsError() {
        toCheckout()
        loginInCheckout("79990000077") { dialog ->
            val v = dialog.requireView()
            // no account yet: the name field beside the code field
            assertTrue(v.findViewById<View>(R.id.nameLayout)!!.isShown && v.findViewById<View>(R.id.codeField)!!.isShown)
            val code = server.store.issuedCode("79990000077")
            v.findViewById<EditText>(R.id.codeField)!!.setText(if (code == "1111") "2222" else "1111")
            val codeLayout = v.findViewById<TextInputLayout>(R.id.codeLayout)!!
            assertTrue("error: ${codeLayout.error}", awaitUntil(8000) { codeLayout.error == "Неверный код" })
            assertNotEquals("Проверить код", v.findViewById<TextView>(R.id.nextButton)!!.text.toString())
        }
        assertTrue(server.store.users.containsKey("79990000077"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun courierOrderIsPlacedFromTheCheckout() {
        server.store.saveAddress(server.store.guest, null, mapOf("formattedAddress" to "Москва, ул. Арбат, 10"))
        deliveryNextStep("p4", "Нурофен")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.addressListFragment && composeClick(screen?.view, "Подтвердить") })
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.orderFragment && view<View>(R.id.saveOrderButton)?.isShown == true })
        // the delivery dates the backend offers, the first one tomorrow
        assertTrue("dates: ${screen?.view.texts()}", awaitUntil(8000) { view<TextView>(R.id.tvDay)?.text == "Завтра" })
        server.store.users[phone]!!.cart.lines["p4" to "1"] = BackendStore.Line("p4", "1", 1, true)
        loginInCheckout()
        // ticked «another recipient»: the courier brings the order to the name typed
        check(awaitUntil(8000) { view<View>(R.id.checkRecipient)?.performClick() != null && view<View>(R.id.nameLayout)?.isShown == true })
        view<EditText>(R.id.nameField)!!.setText("Иван Петров")
        // cash to the courier: no payment page, the order's summary follows
        check(awaitUntil(8000) { screen?.view?.withText("Наличными")?.firstOrNull()?.tap() != null })
        check(awaitUntil(8000) { server.store.users[phone]!!.cart.payment == "cash" && view<View>(R.id.saveOrderButton)?.isEnabled == true })
        view<View>(R.id.saveOrderButton)!!.performClick()
        assertTrue("summary: ${nav.currentDestination}", awaitUntil(10000) { nav.currentDestination?.id == R.id.orderSummaryFragment })
        val order = server.store.users[phone]!!.orders.single()
        assertEquals("deliver_to_customer", order["receiveType"])
        // saved as the checkout showed it: with the courier price, to the address chosen
        assertEquals(310.0 + 199.0, (order["total"] as Map<*, *>)["totalAmount"])
        assertEquals("Москва, ул. Арбат, 10", (order["deliveryParams"] as Map<*, *>)["address"])
        assertEquals("cash", (order["deliveryParams"] as Map<*, *>)["paymentMethod"])
        assertEquals("Иван Петров", ((order["deliveryParams"] as Map<*, *>)["receiver"] as Map<*, *>)["name"])
    }

    @Test
    fun receiveTypeChosenBackInTheBasketTakes() {
        toCheckout()
        loginInCheckout()
        val user = server.store.users[phone]!!
        server.store.saveAddress(user, null, mapOf("formattedAddress" to "Москва, ул. Арбат, 10"))
        nav.popBackStack(R.id.navigationBasket, false)
        check(awaitUntil(8000) { "Выбрать аптеку" in composeTexts(screen?.view) })
        val basket = ViewModelProvider(screen!!.childFragmentManager.fragments.single())[FirstStepCartViewModel::class.java]
        // back in the basket the user changes their mind, courier, pickup, courier, each tap as the cart the tap before
        // asked for has come in (its strip too), before the screen redraws: each cart that comes in is of the type tapped, as the backend's cart
        for (type in listOf("courier", "pickup", "courier")) {
            check(composeClick(screen?.view, "ReceiveSelectionTag:RECEIVE_TYPE_BUTTON_$type"))
            val cart = { (basket.mutableState.value as? FirstStepCartState.Result)?.takeIf { it.detail is DetailState.Data && it.widgets != BasketWidgetState.SKELETON } }
            val end = System.currentTimeMillis() + 8000
            while (cart() == null && System.currentTimeMillis() < end) Thread.sleep(5)
            assertEquals(type, cart()?.let { with(FirstStepCartViewModel) { it.getSelectedReceiveType() } }?.name)
            assertEquals(type, user.cart.receiveType)
        }
        assertTrue("basket: ${composeTexts(screen?.view)}", awaitUntil(8000) { "Продолжить" in composeTexts(screen?.view) })
        // the next step follows the type shown: the courier's address list
        check(awaitUntil { composeClick(screen?.view, "BasketFirstStepBottomBarTag:NEXT_STEP_BUTTON") })
        assertTrue("next step: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.addressListFragment })
    }

    @Test
    @Config(qualifiers = "h1600dp") // the products' title below the pharmacy is laid out
    fun signingInFromTheCheckoutKeepsTheBasket() {
        toCheckout()
        loginInCheckout()
        assertTrue("recipient: ${screen?.view.texts()}", awaitUntil(8000) { "Анна" in screen?.view.texts() })
        // the guest's basket moves to the account: the checkout lists its product
        assertTrue("products: ${screen?.view.texts()}", awaitUntil(8000) { "Товары (1)" in screen?.view.texts() })
        assertEquals(setOf("p4" to "1"), server.store.users[phone]!!.cart.lines.keys)
    }

    @Test
    @Config(qualifiers = "h2000dp") // the points row below the products is laid out
    fun pointsTickedAtTheCheckoutComeOffTheTotalAndTheCard() {
        toCheckout()
        loginInCheckout()
        val card = (server.store.users[phone]!!.profile["loyaltyProgram"] as Map<*, *>)["info"] as Map<*, *>
        val had = BackendStore.num(card["points"])
        // the stand-in's rule: no more than the card's points and the goods' total (Нурофен, 310 ₽)
        val off = minOf(had, 310.0)
        // a finger on «Списать баллы»'s box: the checkout asks for the write-off and shows the total less the points
        val tick = {
            check(awaitUntil(8000) { view<View>(R.id.cbUsePoints)?.isEnabled == true })
            view<View>(R.id.cbUsePoints)!!.tap()
            val total = { view<TextView>(R.id.totalPriceTextView)?.text.toString() }
            assertTrue("total: ${total()}", awaitUntil(8000) { total() == (310.0 - off).formatPriceRubles(false) })
        }
        tick()
        // back in the basket while ticked: its total stays the goods' total; the checkout opened again asks for no points, ticked again
        nav.popBackStack(R.id.navigationBasket, false)
        val basketTotal = { composeTexts(screen?.view).dropWhile { it != context.getString(R.string.total) }.getOrNull(1) }
        assertTrue("basket total: ${basketTotal()}", awaitUntil(8000) { basketTotal() == 310.0.formatPriceRubles(false) })
        basketToCheckout()
        tick()
        check(awaitUntil(8000) { view<View>(R.id.saveOrderButton)?.isEnabled == true })
        view<View>(R.id.saveOrderButton)!!.performClick()
        check(awaitUntil(10000) { server.store.users[phone]!!.orders.isNotEmpty() })
        assertEquals(310.0 - off, (server.store.users[phone]!!.orders.single()["total"] as Map<*, *>)["totalAmount"])
        assertEquals(had - off, BackendStore.num(card["points"]), 0.0)
        // the placed order's details, once the checkout has passed on to the payment page, show the points written off
        // at its checkout (a tap while the list loads is retapped)
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.cardPayFragment })
        open(R.id.action_otherFragment_to_myOrdersFragment)
        check(awaitUntil(8000) {
            if (nav.currentDestination?.id == R.id.myOrdersFragment) view<RecyclerView>(R.id.recycler)?.getChildAt(0)?.performClick()
            nav.currentDestination?.id == R.id.orderDetailsFragment
        })
        val points = { view<TextView>(R.id.orderTotalBallDic)?.takeIf { it.isShown }?.text.toString() }
        assertTrue("points: ${points()}", awaitUntil(8000) { points() == context.getString(R.string.count_dec_points_order_new, off.toInt().formatIntPrice()) })
    }

    @Test
    fun orderIsPlacedFromTheCheckout() {
        toCheckout()
        loginInCheckout()
        check(awaitUntil(8000) { view<View>(R.id.saveOrderButton)?.isEnabled == true })
        // «another recipient» shows the recipient's fields: a wrong phone's error goes once the phone is corrected
        view<View>(R.id.checkRecipient)!!.performClick()
        assertTrue(awaitUntil { view<View>(R.id.nameLayout)?.isShown == true })
        view<EditText>(R.id.nameField)!!.setText("Иван Петров")
        view<EditText>(R.id.phoneField)!!.setText("903")
        assertTrue(awaitUntil { view<TextInputLayout>(R.id.phoneLayout)!!.error == "Поле заполнено неверно" })
        view<EditText>(R.id.phoneField)!!.setText("9032223344")
        assertTrue("error: ${view<TextInputLayout>(R.id.phoneLayout)!!.error}", awaitUntil { view<TextInputLayout>(R.id.phoneLayout)!!.error == null })
        // unticked again, the order goes to the account holder without the typed recipient
        view<View>(R.id.checkRecipient)!!.performClick()
        assertTrue(awaitUntil { view<View>(R.id.nameLayout)?.isShown == false })
        view<View>(R.id.saveOrderButton)!!.performClick()
        // The stand-in asks card orders to be paid online: the checkout passes on to the payment page.
        assertTrue("payment: ${nav.currentDestination}", awaitUntil(10000) { nav.currentDestination?.id == R.id.cardPayFragment })
        val orders = server.store.users[phone]!!.orders
        assertEquals(1, orders.size)
        assertEquals(listOf("p4"), orders.flatMap { o -> (o["lines"] as List<*>).map { (it as BackendStore.Line).productId } })
        assertEquals(null, server.store.users[phone]!!.cart.delivery?.get("recipientName"))
        assertEquals(null, server.store.users[phone]!!.cart.delivery?.get("recipientPhone"))
    }
}
