/*
 * Turns the schema's three receive-type strings into constants; knownValues lists those three and
 * leaves out UNKNOWN__, which safeValueOf returns for unmatched strings.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class DeliveryPageOrderReceiveType(
  val rawValue: String,
) {
  Pickup("Pickup"),
  Delivery("Delivery"),
  DeliveryExpress("DeliveryExpress"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DeliveryPageOrderReceiveType", listOf("Pickup", "Delivery", "DeliveryExpress"))

    fun knownValues(): Array<DeliveryPageOrderReceiveType> = arrayOf(Pickup, Delivery, DeliveryExpress)

    /**
     * Example: "DeliveryExpress" matches its constant, while "delivery" differs in case from
     * Delivery and falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeliveryPageOrderReceiveType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
