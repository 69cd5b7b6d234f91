/*
 * Maps the nine pharmacy payment-type strings of the schema enum to constants; four of them share
 * raw values with PaymentType, but the two are separate Kotlin types.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class PharmacyPaymentType(
  val rawValue: String,
) {
  cash("cash"),
  card("card"),
  pharmacy("pharmacy"),
  online("online"),
  onlineBooking("onlineBooking"),
  onlinePickup("onlinePickup"),
  cardOnline("cardOnline"),
  cashOnline("cashOnline"),
  sberPay("sberPay"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PharmacyPaymentType", listOf("cash", "card", "pharmacy", "online", "onlineBooking", "onlinePickup", "cardOnline", "cashOnline", "sberPay"))

    fun knownValues(): Array<PharmacyPaymentType> = arrayOf(cash, card, pharmacy, online, onlineBooking, onlinePickup, cardOnline, cashOnline, sberPay)

    /**
     * Matching compares the full string, so "online" returns online and never onlineBooking or
     * onlinePickup; unlisted strings return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PharmacyPaymentType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
