/*
 * Holds one cart line as plain values, with the product kept as its type name plus a
 * ProductShortFragment.
 */
package ru.dratevik.app.fragment

data class CartItemFragment(
  val amount: Double,
  val price: Double,
  val quantity: Int,
  val product: Product,
  val totalAmount: Double,
  val totalDiscount: Double,
  val priceTypeID: String,
  val isChecked: Boolean,
  val isExpirating: Boolean
) {
  data class Product(
    val __typename: String,
    val productShortFragment: ProductShortFragment
  )
}
