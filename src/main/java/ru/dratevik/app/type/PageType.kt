/*
 * Maps the schema's single page-type string to a constant; safeValueOf returns pharmacies only for
 * that exact string and UNKNOWN__ otherwise.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class PageType(
  val rawValue: String,
) {
  pharmacies("pharmacies"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PageType", listOf("pharmacies"))

    fun knownValues(): Array<PageType> = arrayOf(pharmacies)

    fun safeValueOf(rawValue: String): PageType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
