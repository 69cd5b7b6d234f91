package ru.dratevik.app.other.loyalty.common.interactor.validate

/**
 * Declares no members; the implementation supplies query and mapping.
 */
interface ValidateLoyaltyCardRemoteSource
