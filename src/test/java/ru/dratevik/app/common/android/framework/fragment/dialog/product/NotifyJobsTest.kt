/*
 * Runs the "notify me when in stock" flow for product p8 in three cases: signed in, signed out,
 * and guest then login. It also covers subscribing from a catalog card and removing a
 * subscription. Each test reaches the flow either by calling drugNotify on the page's view model
 * or by tapping the page's button and the sheets it opens. It then checks both the dialog shown
 * and the notifies that the server stores under user 79990000001.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.catalog.clickText
import ru.dratevik.app.catalog.openCatalogTab
import ru.dratevik.app.catalog.shown
import ru.dratevik.app.catalog.productdetails.ProductDetailsFragment
import ru.dratevik.app.catalog.productdetails.ProductDetailsInputHandler
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.signIn
import ru.dratevik.app.R
import android.view.View
import android.widget.TextView
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.other.typePhoneAndCode
import ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.NeedAuthAndDrugNotifyDialogFragment
import ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.RemoveNotifyProductDialogFragment
import ru.dratevik.app.common.android.framework.fragment.dialog.product.successnotifydialog.SuccessNotifyProductsDialogFragment
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.common.interactor.notify.module.NotifyType

/** "Notify me when in stock" on the page of a product out of stock everywhere (p8). */
class NotifyJobsTest : AppTest() {

    /**
     * The screen is cast right after open, so this throws if the product page is not current;
     * callers that need its views wait for them.
     */
    private fun outOfStockPage(): ProductDetailsFragment {
        ProductDetailsNavAction("p8", null).let { open(it.id, it.arguments) }
        return screen as ProductDetailsFragment
    }

    @Test
    fun signedInNotifyIsSavedByTheBackendAndConfirmed() {
        signIn()
        // What the card's notify button hands to the page (DrugNotifyProductAction → holderAction).
        outOfStockPage().viewModel.drugNotify("p8", NotifyType.SMS)
        assertTrue(awaitUntil { activity.shownDialog<SuccessNotifyProductsDialogFragment>() != null })
        // The subscription is checked on the server side: the SMS type is stored for p8 with
        // toPhone true.
        assertTrue(server.store.users["79990000001"]!!.notifies.any { it["xmlId"] == "p8" && it["toPhone"] == true })
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aCardsNotifyLeavesTheCardSubscribed() {
        signIn()
        openCatalogTab()
        clickText("Гигиена")
        clickText("Зубные пасты")
        // The tall qualifier above gives the category list room to lay out a card with this
        // button.
        clickText("Сообщить о поступлении")
        assertTrue(awaitUntil { activity.shownDialog<SuccessNotifyProductsDialogFragment>() != null })
        // After the success dialog is dismissed, the card's button must show the subscribed label.
        activity.shownDialog<SuccessNotifyProductsDialogFragment>()!!.dismiss()
        assertTrue(shown("Вы подписаны"))
    }

    @Test
    fun signedOutNotifyAsksToSignInAndSendsNothing() {
        outOfStockPage().viewModel.drugNotify("p8", NotifyType.EMAIL)
        assertTrue(awaitUntil { activity.shownDialog<NeedAuthAndDrugNotifyDialogFragment>() != null })
        // Nothing is stored for the user, even though the sign-in prompt appeared.
        assertTrue(server.store.users["79990000001"]!!.notifies.isEmpty())
    }

    @Test
    fun aGuestsNotifyIsMadeOnceTheyLogIn() {
        // «Сообщить о поступлении» → the menu's «Рассылка на почту» (index 0) → the dialog's «Вход» opens the log-in
        val page = outOfStockPage()
        // The wait ensures the page has loaded p8 with its notify label before its input handler
        // is driven.
        assertTrue(awaitUntil { page.view?.findViewById<TextView>(R.id.put_to_add_basket_product)?.text == "Сообщить о поступлении" })
        // The handler is invoked directly with the chosen index, so no menu view has to be opened.
        ProductDetailsInputHandler(1, page)(0)
        assertTrue(awaitUntil { (ShadowDialog.getLatestDialog() as? BaseBottomSheetDialog)?.isShowing == true })
        // getLatestDialog is the most recently created dialog, which is the bottom sheet waited
        // for above.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.second_button)!!.performClick()
        typePhoneAndCode("9990000001")
        // The longer wait covers the login steps before the notify is saved; toEmail matches the
        // email choice.
        assertTrue(awaitUntil(10000) { server.store.users["79990000001"]!!.notifies.any { it["xmlId"] == "p8" && it["toEmail"] == true } })
    }

    @Test
    fun confirmedRemovalDeletesTheNotifyOnTheBackend() {
        signIn()
        val page = outOfStockPage()
        page.viewModel.drugNotify("p8", NotifyType.SMS)
        assertTrue(awaitUntil { activity.shownDialog<SuccessNotifyProductsDialogFragment>() != null })
        // Pops every destination above the product page but keeps the page itself, because
        // inclusive is false.
        nav.popBackStack(R.id.productDetailsFragment, false)
        // the page's «Вы подписаны» → the sheet's «Отписаться» → the removal dialog
        assertTrue(awaitUntil { page.view?.findViewById<TextView>(R.id.put_to_add_basket_product)?.text == "Вы подписаны" })
        page.requireView().findViewById<View>(R.id.put_to_add_basket_product)!!.performClick()
        assertTrue(awaitUntil { (ShadowDialog.getLatestDialog() as? BaseBottomSheetDialog)?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.second_button)!!.performClick()
        assertTrue(awaitUntil { activity.shownDialog<RemoveNotifyProductDialogFragment>() != null })
        // The left button is the one that confirms, as the check on the now-empty notifies list
        // below shows.
        activity.shownDialog<RemoveNotifyProductDialogFragment>()!!.binding.sheetLeftBtn.performClick()
        // Both conditions must hold together: the notify is gone on the server, and the app is
        // back on the product page.
        assertTrue(awaitUntil { server.store.users["79990000001"]!!.notifies.isEmpty() && nav.currentDestination?.id == R.id.productDetailsFragment })
    }
}
