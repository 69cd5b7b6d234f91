package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist

/**
 * Declares no members; PharmacyListInteractorImpl receives the remote source through this type.
 */
interface CartPharmacyListServiceDataSource {
}
