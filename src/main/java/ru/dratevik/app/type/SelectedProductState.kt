/*
 * Maps the schema enum SelectedProductState, which lists no values here; knownValues is empty and
 * safeValueOf returns UNKNOWN__ for any input.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class SelectedProductState(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SelectedProductState", listOf())

    fun knownValues(): Array<SelectedProductState> = arrayOf()

    fun safeValueOf(rawValue: String): SelectedProductState = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
