package ru.dratevik.app.purchase.pickup.pickuplist.interactor

/**
 * Empty contract; fetchPharmacies is declared only on the implementation.
 */
interface PharmacyListInteractor {


}
