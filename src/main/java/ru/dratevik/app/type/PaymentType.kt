/*
 * Maps the four payment-type strings of the schema enum to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentType(
  val rawValue: String,
) {
  cash("cash"),
  card("card"),
  online("online"),
  pharmacy("pharmacy"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PaymentType", listOf("cash", "card", "online", "pharmacy"))

    fun knownValues(): Array<PaymentType> = arrayOf(cash, card, online, pharmacy)

    /**
     * A string outside cash, card, online and pharmacy, or one that differs in case such as
     * "Cash", matches no constant and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
