/*
 * Maps the four order-step strings of the schema enum to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class StepOrderType(
  val rawValue: String,
) {
  cart("cart"),
  pickup("pickup"),
  delivery("delivery"),
  checkout("checkout"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("StepOrderType", listOf("cart", "pickup", "delivery", "checkout"))

    fun knownValues(): Array<StepOrderType> = arrayOf(cart, pickup, delivery, checkout)

    /**
     * Its cart constant is distinct from OrderCancellationSource.cart despite the same raw value;
     * an unlisted step returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StepOrderType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
