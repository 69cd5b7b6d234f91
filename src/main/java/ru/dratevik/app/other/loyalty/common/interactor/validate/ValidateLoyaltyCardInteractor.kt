/*
 * Declares an interactor that only exposes the card-validation remote source to callers.
 */
package ru.dratevik.app.other.loyalty.common.interactor.validate

interface ValidateLoyaltyCardInteractor {
    val validateCardRemoteSource: ValidateLoyaltyCardRemoteSource
}
