/*
 * Cart id and region with a coordinate box, integer zoom and pharmacy search, and no paging field.
 */
package ru.dratevik.app.type

data class CartPharmacyMapInput(
  val id: String,
  val regionId: String,
  val xMin: Double,
  val yMin: Double,
  val xMax: Double,
  val yMax: Double,
  val zoom: Int,
  val search: PharmacySearch,
)
