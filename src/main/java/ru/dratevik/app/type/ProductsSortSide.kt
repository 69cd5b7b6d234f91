/*
 * Maps the two sort-direction strings, asc and desc, to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class ProductsSortSide(
  val rawValue: String,
) {
  asc("asc"),
  desc("desc"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProductsSortSide", listOf("asc", "desc"))

    fun knownValues(): Array<ProductsSortSide> = arrayOf(asc, desc)

    /**
     * Anything else, such as "ASC", returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): ProductsSortSide = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
