package ru.dratevik.app.common.interactor.loyaltyprogram.activate

/**
 * Marker with no members; the operations live on ActivateAndFetchLoyaltyCardGraphBase.
 */
interface ActivateAndFetchLoyaltyCard
