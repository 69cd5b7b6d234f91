/*
 * Declares a memberless interface that PickupStorePharmacyOpenCashBase implements as its type.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

interface PickupStorePharmacyOpenCash
