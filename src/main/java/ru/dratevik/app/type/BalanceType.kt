/*
 * Maps the schema enum BalanceType, which lists no values here, to Kotlin, so every raw string
 * passed to safeValueOf resolves to UNKNOWN__.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class BalanceType(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BalanceType", listOf())

    fun knownValues(): Array<BalanceType> = arrayOf()

    fun safeValueOf(rawValue: String): BalanceType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
