package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies

/**
 * Contract for loading cart pharmacies.
 */
interface CartPharmaciesInteractor {
    suspend fun invoke(confirm: ConfirmCartPharmacies): CartPharmacies
}
