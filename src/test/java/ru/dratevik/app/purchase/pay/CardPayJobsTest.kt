package ru.dratevik.app.purchase.pay

import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.App
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.app.common.android.framework.navigation.purchase.checkout.CheckoutToPayNavAction
import ru.dratevik.app.other.signIn
import ru.dratevik.app.other.texts
import ru.dratevik.app.purchase.checkout.interactor.save.GetPreOrdersService
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.stub.backend.BackendStore
import java.net.HttpURLConnection
import java.net.URL

/**
 * Saves the signed-in user's cart ([ids] at ph1, paid [payment]) by the checkout's own save request and
 * returns the order as SaveOrderInteractorImpl gets it.
 */
fun AppTest.placeOrder(payment: String = "online", vararg ids: String = arrayOf("p1")): PreOrderSaveData {
    val user = signIn()
    ids.forEach { user.cart.lines[it to "1"] = BackendStore.Line(it, "1", 1, true) }
    user.cart.pharmacyId = "ph1"
    user.cart.payment = payment
    val save = ((context as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).getPreOrdersServiceDataSourceProvider.get()
    save.preOrdersService = GetPreOrdersService(user.profile["phone"] as String, "https://pharmacy.example", "moscowregion", user.cart.id)
    return runBlocking { save.execute().getOrThrow() }.orders.single()
}

/** Opens the payment screen as the checkout does after the save, and returns its WebView. */
fun AppTest.pay(order: PreOrderSaveData): WebView {
    val action = CheckoutToPayNavAction(order.paymentUrl, order)
    open(action.id, action.arguments)
    return checkNotNull(view<WebView>(R.id.webView))
}

/** A tap on the payment page's button [action] (pay or refuse): the WebView posts the page's form and goes where its answer sends it. */
fun payOnThePage(web: WebView, action: String) {
    val post = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
    post.instanceFollowRedirects = false
    post.doOutput = true
    post.outputStream.use { it.write("action=$action".toByteArray()) }
    shadowOf(web).webViewClient.onPageStarted(web, post.getHeaderField("Location"), null)
}

/** Card payment in the WebView, finished by the payment page's return URL. */
class CardPayJobsTest : AppTest() {

    @Test
    fun paymentSuccessLeadsToThePaidOrderSummary() {
        val order = placeOrder()
        val web = pay(order)
        // No payment link came back: the app builds the payment page's address from the token.
        assertEquals("https://pharmacy.example/cart/m/pay/${order.orderNumber}/", shadowOf(web).lastLoadedUrl)
        payOnThePage(web, "pay")
        assertTrue(awaitUntil(8000) { nav.currentDestination?.id == R.id.orderSummaryFragment && screen?.view.texts().contains("Оплачено") })
        assertTrue(screen?.view.texts().toString(), "Заказ № ${order.orderNumber}" in screen?.view.texts().orEmpty())
        // the backend keeps the payment: the order history reads the order as paid
        open(R.id.action_otherFragment_to_myOrdersFragment)
        assertTrue(awaitUntil(8000) { view<View>(R.id.recycler).texts().contains("Оплачен") })
    }

    @Test
    fun paymentFailureShowsTheOrderAsNotPlaced() {
        val web = pay(placeOrder())
        // Pages of the payment form itself don't end the payment.
        shadowOf(web).webViewClient.onPageStarted(web, "https://pay.example/form?fail=0", null)
        awaitUntil(500) { false }
        assertEquals(R.id.cardPayFragment, nav.currentDestination?.id)
        shadowOf(web).webViewClient.onPageStarted(web, "https://pharmacy.example/cart/m/pay/return/?status=fail", null)
        assertTrue(awaitUntil(8000) { nav.currentDestination?.id == R.id.orderSummaryFragment && view<View>(R.id.payErrorText) != null })
        // The order card tells of the failed payment and offers a new order instead of the pickup date and price.
        assertTrue(view<View>(R.id.payErrorText)!!.isShown && view<View>(R.id.newOrderButton)!!.isShown)
        assertFalse(view<View>(R.id.pickupDate)!!.isShown || view<View>(R.id.price)!!.isShown)
    }

    @Test
    fun aFailedPaymentOfTheCheckoutsOrderShowsThePayError() {
        signIn().cart.lines["p4" to "1"] = BackendStore.Line("p4", "1", 1, true)
        open(R.id.orderFragment, bundleOf("SELECT_PHARMACY_DATA" to SelectPharmacyOrderData("ph2"), "ORDER_RECEIVE_TYPE" to "pickup"))
        check(awaitUntil(8000) { view<View>(R.id.saveOrderButton)?.isEnabled == true })
        // the checkout's payment as offered: the one paid on the payment page
        view<View>(R.id.saveOrderButton)!!.performClick()
        assertTrue("payment: ${nav.currentDestination}", awaitUntil(10000) { nav.currentDestination?.id == R.id.cardPayFragment })
        val web = checkNotNull(view<WebView>(R.id.webView))
        shadowOf(web).webViewClient.onPageStarted(web, "https://pharmacy.example/cart/m/pay/return/?status=fail", null)
        assertTrue(awaitUntil(8000) { nav.currentDestination?.id == R.id.orderSummaryFragment && view<View>(R.id.payErrorText)?.isShown == true })
    }

    @Test
    fun leavingThePaymentPageByBackCountsAsAFailedPayment() {
        pay(placeOrder())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.orderSummaryFragment && view<View>(R.id.payErrorText)?.isShown == true })
    }
}
