/*
 * Declares an empty marker interface for the pharmacy map data source.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor

interface CartPharmacyMapServiceDataSource
