package ru.dratevik.app.purchase.checkout


class AgreementAction(
    private val receiver: CheckoutViewModel
) : (String) -> Unit {
    /**
     * p1 becomes the urlPath of the agreement dialog.
     */
    override operator fun invoke(p1: String) {
        receiver.checkoutAgreementAction(p1)
    }
}

fun CheckoutViewModel.checkoutAgreementAction(p1: String) {
    // Navigation runs in a launched coroutine, so the caller returns without waiting for the
    // dialog.
    launch { openAgreementDialog(p1) }
}
