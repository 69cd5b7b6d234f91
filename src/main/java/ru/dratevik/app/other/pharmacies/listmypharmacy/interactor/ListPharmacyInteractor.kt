package ru.dratevik.app.other.pharmacies.listmypharmacy.interactor

/**
 * Declares no members, so fetchPharmacies is reached only through ListPharmacyInteractorBase.
 */
interface ListPharmacyInteractor {
}
