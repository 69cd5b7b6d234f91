/*
 * Holds a pharmacy's basic fields and its work-time fragment. Metro stations carry only a name,
 * and the metro and payment lists may be null.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.PharmacyPaymentType

data class PharmacyMyFragment(
  val __typename: String,
  val id: String,
  val name: String,
  val address: String,
  val isFavorite: Boolean,
  val isDratevik: Boolean,
  val lat: Double,
  val long: Double,
  val metro: List<Metro>?,
  val paymentTypes: List<PharmacyPaymentType>?,
  val workTimeFragment: WorkTimeFragment
) {
  data class Metro(
    val name: String
  )
}
