/*
 * Maps the seven loyalty-card status strings of the schema enum to constants, keeping UNKNOWN__
 * out of both knownValues and type.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class LoyaltyProgramCardStatus(
  val rawValue: String,
) {
  NOT_ISSUED("NOT_ISSUED"),
  ISSUED("ISSUED"),
  INACTIVE("INACTIVE"),
  ACTIVATED("ACTIVATED"),
  BLOCKED("BLOCKED"),
  LINKED("LINKED"),
  DONE("DONE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LoyaltyProgramCardStatus", listOf("NOT_ISSUED", "ISSUED", "INACTIVE", "ACTIVATED", "BLOCKED", "LINKED", "DONE"))

    fun knownValues(): Array<LoyaltyProgramCardStatus> = arrayOf(NOT_ISSUED, ISSUED, INACTIVE, ACTIVATED, BLOCKED, LINKED, DONE)

    /**
     * Compares whole rawValue strings, so "ISSUED" returns ISSUED and never NOT_ISSUED; a string
     * outside the seven, such as "issued", returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LoyaltyProgramCardStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
