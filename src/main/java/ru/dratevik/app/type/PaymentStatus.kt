/*
 * Maps the three payment-status strings to constants, with UNKNOWN__ for any other string.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentStatus(
  val rawValue: String,
) {
  waiting("waiting"),
  success("success"),
  error("error"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PaymentStatus", listOf("waiting", "success", "error"))

    fun knownValues(): Array<PaymentStatus> = arrayOf(waiting, success, error)

    /**
     * Never throws on an unrecognised status; callers get UNKNOWN__ and must decide how to treat
     * it.
     */
    fun safeValueOf(rawValue: String): PaymentStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
