package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class HistoryPointType(
  val rawValue: String,
) {
  cancel("cancel"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HistoryPointType", listOf("cancel"))

    fun knownValues(): Array<HistoryPointType> = arrayOf(cancel)

    fun safeValueOf(rawValue: String): HistoryPointType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
