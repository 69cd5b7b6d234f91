package ru.dratevik.app.common.android.framework.fragment.dialog.product

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.catalog.productdetails.ProductDetailsFragment
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.signIn
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.removeNotifyProduct
import ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.NeedAuthAndDrugNotifyDialogFragment
import ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.RemoveNotifyProductDialogFragment
import ru.dratevik.app.common.android.framework.fragment.dialog.product.successnotifydialog.SuccessNotifyProductsDialogFragment
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.common.interactor.notify.module.NotifyType

/** "Notify me when in stock" on the page of a product out of stock everywhere (p8). */
class NotifyJobsTest : AppTest() {

    private fun outOfStockPage(): ProductDetailsFragment {
        ProductDetailsNavAction("p8", null).let { open(it.id, it.arguments) }
        return screen as ProductDetailsFragment
    }

    @Test
    fun d7SignedInNotifyIsSavedByTheBackendAndConfirmed() {
        signIn()
        // What the card's notify button hands to the page (DrugNotifyProductAction → holderAction).
        outOfStockPage().viewModel.drugNotify("p8", NotifyType.SMS)
        assertTrue(awaitUntil { activity.shownDialog<SuccessNotifyProductsDialogFragment>() != null })
        assertTrue(server.store.users["79990000001"]!!.notifies.any { it["xmlId"] == "p8" && it["toPhone"] == true })
    }

    @Test
    fun d7SignedOutNotifyAsksToSignInAndSendsNothing() {
        outOfStockPage().viewModel.drugNotify("p8", NotifyType.EMAIL)
        assertTrue(awaitUntil { activity.shownDialog<NeedAuthAndDrugNotifyDialogFragment>() != null })
        assertTrue(server.store.users["79990000001"]!!.notifies.isEmpty())
    }

    @Test
    fun d7ConfirmedRemovalDeletesTheNotifyOnTheBackend() {
        signIn()
        val page = outOfStockPage()
        page.viewModel.drugNotify("p8", NotifyType.SMS)
        assertTrue(awaitUntil { activity.shownDialog<SuccessNotifyProductsDialogFragment>() != null })
        nav.popBackStack(R.id.productDetailsFragment, false)
        // What the card's "remove notify" button hands to the page (RemoveNotifyProductAction → holderAction).
        page.viewModel.launch { page.viewModel.removeNotifyProduct("p8") }
        assertTrue(awaitUntil { activity.shownDialog<RemoveNotifyProductDialogFragment>() != null })
        activity.shownDialog<RemoveNotifyProductDialogFragment>()!!.binding.sheetLeftBtn.performClick()
        assertTrue(awaitUntil { server.store.users["79990000001"]!!.notifies.isEmpty() && nav.currentDestination?.id == R.id.productDetailsFragment })
    }
}
