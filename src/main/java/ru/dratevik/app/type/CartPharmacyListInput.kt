/*
 * Cart id, region and pharmacy search, with a paginator that must be Present even though it may
 * wrap null.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class CartPharmacyListInput(
  val id: String,
  val regionId: String,
  val search: PharmacySearch,
  val paginator: Optional.Present<NewPaginator?>,
)
