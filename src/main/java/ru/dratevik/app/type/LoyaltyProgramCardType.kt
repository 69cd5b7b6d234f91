/*
 * Maps the schema's two card-kind strings, PLASTIC and VIRTUAL, to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class LoyaltyProgramCardType(
  val rawValue: String,
) {
  PLASTIC("PLASTIC"),
  VIRTUAL("VIRTUAL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LoyaltyProgramCardType", listOf("PLASTIC", "VIRTUAL"))

    fun knownValues(): Array<LoyaltyProgramCardType> = arrayOf(PLASTIC, VIRTUAL)

    /**
     * Falls back to UNKNOWN__ for any other string instead of throwing as the built-in valueOf
     * would.
     */
    fun safeValueOf(rawValue: String): LoyaltyProgramCardType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
