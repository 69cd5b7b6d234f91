/*
 * Holds an address suggestion: a required formatted string plus nine optional parts.
 */
package ru.dratevik.app.fragment

data class SuggestAddress(
  val formattedAddress: String,
  val street: String?,
  val houseNumber: String?,
  val suburb: String?,
  val postcode: String?,
  val state: String?,
  val stateCode: String?,
  val stateDistrict: String?,
  val country: String?,
  val city: String?,
)
