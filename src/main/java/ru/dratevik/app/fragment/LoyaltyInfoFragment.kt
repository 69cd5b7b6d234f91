/*
 * Holds loyalty data: a program type, a points count and an optional list of cards, each with its
 * program, type, status and number.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.LoyaltyProgramCardStatus
import ru.dratevik.app.type.LoyaltyProgramCardType
import ru.dratevik.app.type.LoyaltyType

data class LoyaltyInfoFragment(
	val type: LoyaltyType,
	val cards: kotlin.collections.List<Card>?,
	val points: kotlin.Int
) {
	data class Card(
		val loyalty: LoyaltyType,
		val type: LoyaltyProgramCardType,
		val status: LoyaltyProgramCardStatus,
		val number: kotlin.String
	)
}
