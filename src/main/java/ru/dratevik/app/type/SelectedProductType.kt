/*
 * Maps the five selected-product state strings of the schema enum to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class SelectedProductType(
  val rawValue: String,
) {
  available("available"),
  selected("selected"),
  pharmacyActive("pharmacyActive"),
  notInStock("notInStock"),
  notInStockOnlyBooking("notInStockOnlyBooking"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SelectedProductType", listOf("available", "selected", "pharmacyActive", "notInStock", "notInStockOnlyBooking"))

    fun knownValues(): Array<SelectedProductType> = arrayOf(available, selected, pharmacyActive, notInStock, notInStockOnlyBooking)

    /**
     * Whole-string match: "notInStock" returns notInStock, not notInStockOnlyBooking, even though
     * it is a prefix of that value; unlisted strings return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SelectedProductType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
