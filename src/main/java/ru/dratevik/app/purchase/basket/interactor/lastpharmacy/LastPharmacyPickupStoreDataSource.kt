/*
 * Declares an empty contract; the interactor casts it to a remote source.
 */
package ru.dratevik.app.purchase.basket.interactor.lastpharmacy

interface LastPharmacyPickupStoreDataSource
