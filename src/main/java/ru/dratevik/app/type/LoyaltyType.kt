/*
 * Maps the six loyalty-program strings of the schema enum to constants named exactly as their raw
 * values.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class LoyaltyType(
  val rawValue: String,
) {
  dratevik("dratevik"),
  mts("mts"),
  troika("troika"),
  mnogoru("mnogoru"),
  domru("domru"),
  sberspasibo("sberspasibo"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LoyaltyType", listOf("dratevik", "mts", "troika", "mnogoru", "domru", "sberspasibo"))

    fun knownValues(): Array<LoyaltyType> = arrayOf(dratevik, mts, troika, mnogoru, domru, sberspasibo)

    /**
     * Exact, case-sensitive match over values(); an unlisted program string returns UNKNOWN__, so
     * code branching on the result needs a case for it.
     */
    fun safeValueOf(rawValue: String): LoyaltyType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
