package ru.dratevik.app.purchase.pickup.common.interactor.pharmacy

/**
 * Declares no members, so fetchStoreAndTrack is reachable only on the implementation.
 */
interface PickupStoreInteractor
