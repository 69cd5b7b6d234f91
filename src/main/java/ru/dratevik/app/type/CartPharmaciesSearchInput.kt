/*
 * Combines cart id, region and pharmacy search with optional paging, a coordinate box bounded by
 * xMin to xMax and yMin to yMax, and an integer zoom.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class CartPharmaciesSearchInput(
  val id: String,
  val regionId: String,
  val search: PharmacySearch,
  val paginator: Optional<NewPaginator?>,
  val xMin: Double,
  val yMin: Double,
  val xMax: Double,
  val yMax: Double,
  val zoom: Int,
)
