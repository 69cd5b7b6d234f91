/*
 * A singleton LoyaltyProgram result that GetActualLoyaltyInfoBase treats as stale, which forces a
 * reload even before the cache expires.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

data object GalveNorNotAvailable : LoyaltyProgram
