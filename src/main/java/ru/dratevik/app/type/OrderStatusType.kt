/*
 * Maps the thirteen order-status strings of the schema enum to constants named exactly as their
 * raw values, with UNKNOWN__ as a fourteenth constant left out of type and knownValues.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class OrderStatusType(
  val rawValue: String,
) {
  accepted("accepted"),
  confirmed("confirmed"),
  pending_payment("pending_payment"),
  collecting("collecting"),
  assembly_completed("assembly_completed"),
  deliver_to_the_pharmacy("deliver_to_the_pharmacy"),
  pending_delivery("pending_delivery"),
  transferred_to_delivery_service("transferred_to_delivery_service"),
  ready_to_receive("ready_to_receive"),
  receive_completed("receive_completed"),
  cancelled("cancelled"),
  cancelled_by_customer("cancelled_by_customer"),
  any_refund("any_refund"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the same thirteen raw names, in the same order, as knownValues; a status added to the
     * constants has to appear in both lists to be known.
     */
    val type: EnumType = EnumType("OrderStatusType", listOf("accepted", "confirmed", "pending_payment", "collecting", "assembly_completed", "deliver_to_the_pharmacy", "pending_delivery", "transferred_to_delivery_service", "ready_to_receive", "receive_completed", "cancelled", "cancelled_by_customer", "any_refund"))

    fun knownValues(): Array<OrderStatusType> = arrayOf(accepted, confirmed, pending_payment, collecting, assembly_completed, deliver_to_the_pharmacy, pending_delivery, transferred_to_delivery_service, ready_to_receive, receive_completed, cancelled, cancelled_by_customer, any_refund)

    /**
     * Scans all fourteen constants; "cancelled_by_customer" matches only its own constant and
     * never cancelled, because the whole string is compared.
     */
    fun safeValueOf(rawValue: String): OrderStatusType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
