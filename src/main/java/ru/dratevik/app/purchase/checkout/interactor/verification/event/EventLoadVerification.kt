/*
 * Bundles the verification result with the order confirmation and recipient data, so they travel
 * together as one load event.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification.event

import ru.dratevik.app.purchase.checkout.interactor.verification.ConfirmOrder
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult
import ru.dratevik.app.purchase.checkout.interactor.verification.Recipient

data class EventLoadVerification(
    val orderVerificationResult: OrderVerificationResult,
    val confirmOrder: ConfirmOrder,
    val recipient: Recipient
)
