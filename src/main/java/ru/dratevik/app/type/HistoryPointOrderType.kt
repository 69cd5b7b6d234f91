/*
 * Maps the three history-point order strings of the schema enum to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class HistoryPointOrderType(
  val rawValue: String,
) {
  site("site"),
  accrual_app("accrual_app"),
  burning("burning"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HistoryPointOrderType", listOf("site", "accrual_app", "burning"))

    fun knownValues(): Array<HistoryPointOrderType> = arrayOf(site, accrual_app, burning)

    /**
     * A string not in the list becomes UNKNOWN__ instead of an exception, so callers reading the
     * result must handle that constant too.
     */
    fun safeValueOf(rawValue: String): HistoryPointOrderType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
