/*
 * An empty contract for a cart pharmacy data source, with no members.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

interface CartPharmacyServiceDataSource {

}
