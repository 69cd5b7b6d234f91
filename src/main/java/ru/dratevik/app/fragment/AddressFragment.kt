/*
 * An immutable address record. The id, isSelected, formattedAddress and regionID fields are always
 * present; every other address part may be null.
 */
package ru.dratevik.app.fragment

data class AddressFragment(
  val id: String,
  val isSelected: Boolean,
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
  val regionID: String,
  val entrance: String?,
  val office: String?,
  val floor: String?,
  val comment: String?,
)
