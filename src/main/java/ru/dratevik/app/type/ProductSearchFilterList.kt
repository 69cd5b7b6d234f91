/*
 * Pairs a filter id with the list of values chosen for it.
 */
package ru.dratevik.app.type

data class ProductSearchFilterList(
  val id: String,
  val vals: List<String>,
)
