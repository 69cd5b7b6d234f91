/*
 * Maps the six point-history event strings to constants; type carries the same six names for the
 * schema.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class HistoryPointType(
  val rawValue: String,
) {
  freeze("freeze"),
  accrual("accrual"),
  writeoff("writeoff"),
  burning("burning"),
  refund("refund"),
  cancel("cancel"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HistoryPointType", listOf("freeze", "accrual", "writeoff", "burning", "refund", "cancel"))

    fun knownValues(): Array<HistoryPointType> = arrayOf(freeze, accrual, writeoff, burning, refund, cancel)

    /**
     * Linear search over the seven constants: "refund" returns refund, and an unmatched string
     * walks all seven before returning UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HistoryPointType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
