/*
 * Declares an empty router interface; LoyaltyFormViewModel casts it to
 * LoyaltyFormViewModelRouterBase.
 */
package ru.dratevik.app.other.loyalty.loyaltycardform

interface LoyaltyFormViewModelRouter {

}
