/*
 * Suspending source of a PickupStore, keyed by pharmacy id, request mode and favourite flag.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

interface PickupStoreCache {
    suspend fun getPickupStore(pharmacyId: String, requestMode: Int, isFav: Boolean?): PickupStore
}
