/*
 * Holds a single id string as the whole input of a geocode search.
 */
package ru.dratevik.app.type

data class AddressGeocodeSearchV2(
  val id: String,
)
