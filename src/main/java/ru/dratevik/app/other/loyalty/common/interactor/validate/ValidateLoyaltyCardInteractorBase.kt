/*
 * Holds the injected remote source and adds no behaviour of its own.
 */
package ru.dratevik.app.other.loyalty.common.interactor.validate

class ValidateLoyaltyCardInteractorBase(
	override val validateCardRemoteSource: ValidateLoyaltyCardRemoteSource
) : ValidateLoyaltyCardInteractor
