/*
 * Marker interface for the data source the pharmacy-list interactor receives.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.interactor

interface CartPharmacyListServiceDataSource {
}
