/*
 * Maps the two product sort-key strings, price and rating, to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class ProductsSortType(
  val rawValue: String,
) {
  price("price"),
  rating("rating"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProductsSortType", listOf("price", "rating"))

    fun knownValues(): Array<ProductsSortType> = arrayOf(price, rating)

    /**
     * An unlisted key returns UNKNOWN__, so a caller building a sort from the result must handle
     * that constant.
     */
    fun safeValueOf(rawValue: String): ProductsSortType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
