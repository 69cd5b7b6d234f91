/*
 * Holds the loyalty program type, the cards, the points and two specific cards with their numbers.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

data class LoyaltyInfo(
    val type: LoyaltyProgramType?,
    val cards: List<LoyaltyCard>,
    val pointsCount: Int,
    val mnogoRuCard: LoyaltyCard?,
    val mnogoRuCardNumber: String?,
    val dratevikCard: LoyaltyCard?,
    val dratevikCardNumber: String?,
) {
    /**
     * These flags are computed once at construction; they check only the card objects, never the
     * card number strings.
     */
    val hasMnogoRuCard: Boolean = mnogoRuCard != null
    val hasDratevikCard: Boolean = dratevikCard != null
    /**
     * A null type makes both isDratevik and isMnogoRu false.
     */
    val isDratevik: Boolean = type == LoyaltyProgramType.DRATEVIK
    val isMnogoRu: Boolean = type == LoyaltyProgramType.MNOGORU
}
