/*
 * Maps the two payment-mode strings, toPay and paid, to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentMode(
  val rawValue: String,
) {
  toPay("toPay"),
  paid("paid"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PaymentMode", listOf("toPay", "paid"))

    fun knownValues(): Array<PaymentMode> = arrayOf(toPay, paid)

    /**
     * Case matters here: "topay" does not match toPay and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentMode = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
