/*
 * Requests a page of pharmacies for one region, with optional filters. pageType is set in the body
 * to PageType.pharmacies and is not a constructor argument. Even so, equals and hashCode include
 * it alongside the three arguments.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

class PharmacyListInput(
  /** GUID Региона */
  val regionId: String,
  val paginator: NewPaginator,
  /** Фильтры для аптек */
  val filters: Optional<SearchFilters?>,
) {
  /** Тип страницы */
  val pageType: PageType = PageType.pharmacies

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PharmacyListInput) return false

    if (regionId != other.regionId) return false
    // NewPaginator is a data class, so this compares page and perPage by value.
    if (paginator != other.paginator) return false
    if (filters != other.filters) return false

    return pageType == other.pageType
  }

  override fun hashCode(): Int {
    var result = regionId.hashCode()
    result = 31 * result + paginator.hashCode()
    result = 31 * result + filters.hashCode()
    result = 31 * result + pageType.hashCode()
    return result
  }

  override fun toString(): String =
      "PharmacyListInput(regionId=$regionId, paginator=$paginator, filters=$filters, pageType=$pageType)"
}
