/*
 * Nests a selected product's state, its summary fragment and its analogs, where Products carries a
 * __typename beside a Data value.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.SelectedProductState

data class SelectedProductFragment(
  val product: Product,
  val state: SelectedProductState
) {
  data class Product(
    val __typename: String,
    val analogs: Analogs,
    val productSummaryFragment: ProductSummaryFragment
  )

  data class Analogs(
    val products: Products
  )

  data class Products(
    val __typename: String,
    val data: Data
  )
}
