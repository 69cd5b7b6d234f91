package ru.dratevik.app.purchase.checkout.interactor.verification

/**
 * Declares no members; it only gives implementations a common type.
 */
interface PickupStoreCache
