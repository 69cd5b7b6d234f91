/*
 * Maps the schema's two gender strings to constants; safeValueOf returns UNKNOWN__ for any other
 * string, such as "Male", because matching is case-sensitive.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class Gender(
  val rawValue: String,
) {
  male("male"),
  female("female"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Gender", listOf("male", "female"))

    fun knownValues(): Array<Gender> = arrayOf(male, female)

    fun safeValueOf(rawValue: String): Gender = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
