/*
 * Pairs an order verification result with its recipient as one immutable value.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

data class CheckoutOrder(
	val orderVerification: OrderVerificationResult,
	val recipient: Recipient
)
