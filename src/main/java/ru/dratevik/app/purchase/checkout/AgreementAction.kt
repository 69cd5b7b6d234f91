package ru.dratevik.app.purchase.checkout


class AgreementAction(
    private val receiver: CheckoutViewModel
) : (String) -> Unit {
    /**
     * urlPath is handed on as the urlPath of the agreement dialog.
     */
    override operator fun invoke(urlPath: String) {
        receiver.checkoutAgreementAction(urlPath)
    }
}

fun CheckoutViewModel.checkoutAgreementAction(urlPath: String) {
    // Navigation runs in a launched coroutine, so the caller returns without waiting for the
    // dialog.
    launch { openAgreementDialog(urlPath) }
}
