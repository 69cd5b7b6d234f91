/*
 * A singleton LoyaltyProgram carrying no data; unlike GalveNorNotAvailable, a cached copy of it is
 * returned while the cache is fresh.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

data object NotAuthLoyalty : LoyaltyProgram
