/*
 * Identifies the recipient as the authenticated user or by explicit name and phone.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

sealed interface Recipient {
    data object Auth : Recipient
    data class Info(
        val userName: String,
        val userPhone: String,
    ) : Recipient
}
