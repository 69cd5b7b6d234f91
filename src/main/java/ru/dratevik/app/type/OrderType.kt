/*
 * Maps the schema enum OrderType, which lists no values here, so knownValues is empty and
 * safeValueOf returns UNKNOWN__ for every string.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class OrderType(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OrderType", listOf())

    fun knownValues(): Array<OrderType> = arrayOf()

    fun safeValueOf(rawValue: String): OrderType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
