/*
 * Limits the filter with this id to a numeric span from min to max.
 */
package ru.dratevik.app.type

data class ProductSearchFilterRange(
  val id: String,
  val min: Double,
  val max: Double,
)
