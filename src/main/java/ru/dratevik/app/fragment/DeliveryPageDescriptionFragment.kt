/*
 * Immutable pair of required strings, text and title.
 */
package ru.dratevik.app.fragment

data class DeliveryPageDescriptionFragment(
  val text: String,
  val title: String
)
