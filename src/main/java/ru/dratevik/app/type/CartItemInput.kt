/*
 * One cart line made of a product, a price type, an integer quantity and a checked flag.
 */
package ru.dratevik.app.type

data class CartItemInput(
  val productID: String,
  val priceTypeID: String,
  val quantity: Int,
  val isChecked: Boolean,
)
