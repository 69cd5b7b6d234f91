/*
 * Contract for asking the server whether a loyalty card number is valid.
 */
package ru.dratevik.app.other.loyalty.common.interactor.validate

interface ValidateLoyaltyCardRemoteSource {
    suspend operator fun invoke(cardNumber: String): Boolean?
}
