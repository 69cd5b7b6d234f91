package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/**
 * An input object that represents a promo search request
 *
 * @param regionID - The region id
 *
 * @param filters - Filters for promo search
 *
 * @param paginator - A paginator for promo search
 */
data class PromoSearch(
  val regionID: String,
  val filters: Optional.Present<SearchFilters?>,
  val paginator: Optional.Present<NewPaginator?>,
)
