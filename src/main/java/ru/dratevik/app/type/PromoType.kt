/*
 * Maps the three uppercase promo-type strings of the schema enum to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class PromoType(
  val rawValue: String,
) {
  PAGE("PAGE"),
  DETAIL("DETAIL"),
  COMBINED("COMBINED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PromoType", listOf("PAGE", "DETAIL", "COMBINED"))

    fun knownValues(): Array<PromoType> = arrayOf(PAGE, DETAIL, COMBINED)

    /**
     * "COMBINED" returns COMBINED, while "Combined" or any unlisted string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PromoType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
