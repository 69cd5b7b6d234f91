/*
 * Maps the two cancellation-source strings, cart and order, to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class OrderCancellationSource(
  val rawValue: String,
) {
  cart("cart"),
  order("order"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OrderCancellationSource", listOf("cart", "order"))

    fun knownValues(): Array<OrderCancellationSource> = arrayOf(cart, order)

    /**
     * Example: "order" returns order, while "Order" differs in case and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OrderCancellationSource = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
