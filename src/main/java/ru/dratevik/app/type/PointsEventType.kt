/*
 * Maps the two points-event strings, ACCRUAL and BURN, to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class PointsEventType(
  val rawValue: String,
) {
  ACCRUAL("ACCRUAL"),
  BURN("BURN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PointsEventType", listOf("ACCRUAL", "BURN"))

    fun knownValues(): Array<PointsEventType> = arrayOf(ACCRUAL, BURN)

    /**
     * Any other string, including lowercase "accrual" as used by HistoryPointType, returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PointsEventType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
