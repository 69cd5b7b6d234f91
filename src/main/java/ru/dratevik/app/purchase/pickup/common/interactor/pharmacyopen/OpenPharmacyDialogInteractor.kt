/*
 * Suspending entry point that reports an analytics event and opens the pickup dialog for one
 * pharmacy.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

interface OpenPharmacyDialogInteractor {
    suspend fun invoke(
        pharmacyId: String,
        storeFlag: Boolean?,
        fromMap: Boolean,
        dialogFlag: Boolean?
    )
}
