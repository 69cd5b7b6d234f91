/*
 * Maps the two uppercase points-balance strings of the schema enum to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class PointsBalanceType(
  val rawValue: String,
) {
  DRATEVIK("DRATEVIK"),
  OTHER("OTHER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PointsBalanceType", listOf("DRATEVIK", "OTHER"))

    fun knownValues(): Array<PointsBalanceType> = arrayOf(DRATEVIK, OTHER)

    /**
     * Only exact uppercase strings match, so "other" returns UNKNOWN__, not OTHER.
     */
    fun safeValueOf(rawValue: String): PointsBalanceType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
