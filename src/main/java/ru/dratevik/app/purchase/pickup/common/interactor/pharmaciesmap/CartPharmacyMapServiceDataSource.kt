/*
 * Member-less marker type that the map interactor casts to its remote source.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap

interface CartPharmacyMapServiceDataSource
