/*
 * Declares a suspending lookup of pickup-store checkout data by pharmacy id, which can optionally
 * refresh and may return null.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

interface PickupStoreCache {
    suspend fun invoke(
        pharmacyId: String,
        isNecessaryToRefresh: Boolean
    ): PickupStoreCheckout?
}
