package ru.dratevik.app.other.loyalty.common.interactor.validate

/**
 * Declares no members; it only types the dependency the implementation fills.
 */
interface ValidateLoyaltyCardInteractor
