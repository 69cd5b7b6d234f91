/*
 * Contract for loading one pharmacy's details in a suspending call.
 */
package ru.dratevik.app.other.mypharmacy.interactor.info

interface MyPharmacyInfoInteractor {
    suspend fun loadPharmacyInfo(pharmacyId: String): MyPharmacyInfo
}
