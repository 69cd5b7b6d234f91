/*
 * Main description string plus a list of typed entries, each wrapping a
 * DeliveryPageDescriptionFragment.
 */
package ru.dratevik.app.fragment

data class DeliveryPageItemFragment(
  val mainDescription: String,
  val description: List<Description>
) {
  data class Description(
    val __typename: String,
    val deliveryPageDescriptionFragment: DeliveryPageDescriptionFragment
  )
}
