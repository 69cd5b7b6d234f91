/*
 * Contract for opening the map of a pickup pharmacy by its id.
 */
package ru.dratevik.app.other.order.common.interactor.openOrderMap

interface OpenOrderMapForPickupInteractor {
    suspend fun openMapForPickup(
        pharmacyId: String
    )
}
