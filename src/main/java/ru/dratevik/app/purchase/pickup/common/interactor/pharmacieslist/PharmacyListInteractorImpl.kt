package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist

/**
 * Holds the data source but adds no behaviour of its own.
 */
class PharmacyListInteractorImpl(
    private val cartPharmacyListServiceDataSource: CartPharmacyListServiceDataSource
): PharmacyListInteractor {
}
