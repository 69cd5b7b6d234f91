/*
 * Maps the schema enum PharmacyCategoryType, which lists no values here; type and knownValues are
 * empty, and every string resolves to UNKNOWN__.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class PharmacyCategoryType(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PharmacyCategoryType", listOf())

    fun knownValues(): Array<PharmacyCategoryType> = arrayOf()

    fun safeValueOf(rawValue: String): PharmacyCategoryType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
