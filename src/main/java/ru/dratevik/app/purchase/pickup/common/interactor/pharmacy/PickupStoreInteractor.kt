/*
 * Declares one suspend call that turns a confirmed pick into its PickupStore;
 * PickupStoreInteractorImpl also reports the pick.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacy

import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStore

interface PickupStoreInteractor {
    suspend fun fetchStoreAndTrack(
        confirmStore: ConfirmPickupStore
    ): PickupStore
}
