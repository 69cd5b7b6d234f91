package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies

/**
 * Contract for loading cart pharmacies. CartPharmaciesInteractorImpl declares its invoke outside
 * this interface.
 */
interface CartPharmaciesInteractor {

}
