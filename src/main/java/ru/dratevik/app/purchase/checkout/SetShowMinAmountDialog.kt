package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult

suspend fun CheckoutViewModel.setShowMinAmountDialog(result: OrderVerificationResult) {
    result.let {
        // The Full branch wins even when the text is non-empty: an unavailable button with the
        // total below minSum gives Full (as the basket decides), a text otherwise gives Simple
        // (an unavailable button with the minimum reached, e.g. a guest's, shows neither). If
        // neither branch matches, nothing is emitted.
        when {
            !it.totalData.buttonInfoCheckout.available && it.totalData.minSum > it.totalData.total -> {
                pickupEvents.emit(
                    MinAmountCheckout.Full(
                        it.totalData.minSum.toDouble(),
                        it.totalData.total
                    )
                )
            }

            it.totalData.buttonInfoCheckout.message.isNotEmpty() -> {
                pickupEvents.emit(MinAmountCheckout.Simple(text = it.totalData.buttonInfoCheckout.message))
            }
        }
    }
}
