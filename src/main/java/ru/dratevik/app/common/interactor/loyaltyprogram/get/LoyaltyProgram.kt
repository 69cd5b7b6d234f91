/*
 * A sealed result type, implemented here by LoyaltyInfoWithBalances, GalveNorNotAvailable and
 * NotAuthLoyalty; any subtype must sit in this package and module.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

sealed interface LoyaltyProgram
