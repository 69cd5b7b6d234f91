/*
 * Holds the cart's totals as plain values plus a nested Button with an availability flag and a
 * message.
 */
package ru.dratevik.app.fragment

data class CartTotalFragment(
  val amount: Double,
  val totalAmount: Double,
  val productsAmount: Double,
  val productsCount: Int,
  val discount: Double,
  val points: Double,
  val hasBookingOnlyPrices: Boolean,
  val needTotalPrefix: Boolean,
  val quantity: Int,
  val courierPrice: Double,
  val minSum: Double,
  val button: Button,
  val hasPrescripted: Boolean
) {
  data class Button(
    val available: Boolean,
    val message: String
  )
}
