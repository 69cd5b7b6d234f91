/*
 * Holds a list of typed items plus an integer total.
 */
package ru.dratevik.app.fragment

data class Data(
  val items: List<Item>,
  val total: Int
) {
  data class Item(
    val __typename: String,
    val productSummaryFragment: ProductSummaryFragment
  )
}
