/*
 * Exposes the mutable request parameters that a caller sets before starting a load.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies

interface CartPharmaciesDataSource {
    var confirm: ConfirmCartPharmacies
}
