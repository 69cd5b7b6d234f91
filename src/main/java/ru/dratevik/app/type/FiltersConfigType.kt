/*
 * Maps the six lowercase filter-config strings of the schema enum to constants named exactly like
 * their raw values.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class FiltersConfigType(
  val rawValue: String,
) {
  category("category"),
  discount("discount"),
  event("event"),
  expired("expired"),
  other("other"),
  promos("promos"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FiltersConfigType", listOf("category", "discount", "event", "expired", "other", "promos"))

    fun knownValues(): Array<FiltersConfigType> = arrayOf(category, discount, event, expired, other, promos)

    /**
     * Scans values() in order, and UNKNOWN__ is among them, so both "UNKNOWN__" and any unlisted
     * string yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FiltersConfigType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
