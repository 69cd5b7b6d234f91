/*
 * Holds a cart summary of nine numbers (seven Double, two Int), three Booleans and a nested Button
 * pairing a flag with a message; every property is non-null.
 */
package ru.dratevik.app.fragment

data class TotalCart(
  val amount: Double,
  val totalAmount: Double,
  val productsAmount: Double,
  val discount: Double,
  val points: Double,
  val hasBookingOnlyPrices: Boolean,
  val hasPrescripted: Boolean,
  val needTotalPrefix: Boolean,
  val quantity: Int,
  val courierPrice: Double,
  val minSum: Double,
  val button: Button,
  val productsCount: Int
) {
  data class Button(
    val available: Boolean,
    val message: String
  )
}
