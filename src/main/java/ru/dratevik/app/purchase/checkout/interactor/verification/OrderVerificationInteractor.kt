/*
 * A suspending contract that turns a ConfirmOrder into a CheckoutOrder holding the verification
 * result and the recipient.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

interface OrderVerificationInteractor {
    suspend fun invoke(confirmOrder: ConfirmOrder): CheckoutOrder
}
