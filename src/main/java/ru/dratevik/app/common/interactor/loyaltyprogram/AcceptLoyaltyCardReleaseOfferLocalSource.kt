/*
 * Declares a marker type with no members.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram

interface AcceptLoyaltyCardReleaseOfferLocalSource {

}
