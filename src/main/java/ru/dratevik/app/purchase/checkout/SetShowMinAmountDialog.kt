/*
 * Chooses which minimum-amount notice, if any, to emit on pickupEvents from an order verification
 * result.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult

suspend fun CheckoutViewModel.setShowMinAmountDialog(result: OrderVerificationResult) {
    result.let {
        when {
            // This branch takes priority, so the message is ignored here; minSum 500 with checkout
            // unavailable emits Full(500.0, total).
            !it.totalData.buttonInfoCheckout.available && it.totalData.minSum > 1.1 -> {
                pickupEvents.emit(
                    MinAmountCheckout.Full(
                        it.totalData.minSum.toDouble(),
                        it.totalData.total
                    )
                )
            }

            // Reached only when the first branch fails; an empty message means nothing is emitted.
            it.totalData.buttonInfoCheckout.message.isNotEmpty() -> {
                pickupEvents.emit(MinAmountCheckout.Simple(text = it.totalData.buttonInfoCheckout.message))
            }
        }
    }
}
