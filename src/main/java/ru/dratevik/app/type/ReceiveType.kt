/*
 * Maps the six receive-type strings of the schema enum to constants; these raw values are
 * lowercase, unlike those of DeliveryPageOrderReceiveType.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class ReceiveType(
  val rawValue: String,
) {
  pickup("pickup"),
  courier("courier"),
  booking("booking"),
  hub("hub"),
  split("split"),
  deliver_to_customer("deliver_to_customer"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ReceiveType", listOf("pickup", "courier", "booking", "hub", "split", "deliver_to_customer"))

    fun knownValues(): Array<ReceiveType> = arrayOf(pickup, courier, booking, hub, split, deliver_to_customer)

    /**
     * Example: "pickup" returns pickup, while "Pickup" returns UNKNOWN__ here even though it is
     * valid in DeliveryPageOrderReceiveType.
     */
    fun safeValueOf(rawValue: String): ReceiveType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
