/*
 * Requests pharmacies inside a map rectangle for one region, with optional filters. The rectangle
 * is given by its minimum and maximum x and y, together with a zoom level. As in the list input,
 * pageType is fixed in the body and still takes part in equality and hashing.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

class PharmacyMapInput(
  /** GUID Региона */
  val regionId: String,
  val xMin: Double,
  val yMin: Double,
  val xMax: Double,
  val yMax: Double,
  val zoom: Int,
  /** Фильтры для аптек */
  val filters: Optional<SearchFilters?>,
) {
  /** Тип страницы */
  val pageType: PageType = PageType.pharmacies

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PharmacyMapInput) return false

    if (regionId != other.regionId) return false
    // compareTo gives a total order, unlike ==: NaN equals NaN, and -0.0 differs from 0.0. This
    // matches Double.hashCode, so equal objects hash alike.
    if (xMin.compareTo(other.xMin) != 0) return false
    if (yMin.compareTo(other.yMin) != 0) return false
    if (xMax.compareTo(other.xMax) != 0) return false
    if (yMax.compareTo(other.yMax) != 0) return false
    if (zoom != other.zoom) return false
    if (filters != other.filters) return false

    return pageType == other.pageType
  }

  override fun hashCode(): Int {
    var result = regionId.hashCode()
    result = 31 * result + xMin.hashCode()
    result = 31 * result + yMin.hashCode()
    result = 31 * result + xMax.hashCode()
    result = 31 * result + yMax.hashCode()
    result = 31 * result + zoom
    result = 31 * result + filters.hashCode()
    result = 31 * result + pageType.hashCode()
    return result
  }

  override fun toString(): String =
      "PharmacyMapInput(regionId=$regionId, xMin=$xMin, yMin=$yMin, xMax=$xMax, yMax=$yMax, zoom=$zoom, filters=$filters, pageType=$pageType)"
}
