/*
 * One loyalty card with its program type, card type, status and number.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

data class LoyaltyCard(
    val loyaltyType: LoyaltyProgramType,
    val type: LoyaltyCardType,
    val status: LoyaltyCardStatus,
    val number: String,
)
