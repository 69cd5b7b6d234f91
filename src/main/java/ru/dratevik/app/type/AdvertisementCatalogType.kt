/*
 * Maps the GraphQL enum AdvertisementCatalogType to Kotlin constants whose rawValue is the wire
 * string, with UNKNOWN__ taking any unlisted string.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class AdvertisementCatalogType(
  val rawValue: String,
) {
  catalog("catalog"),
  event("event"),
  search("search"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AdvertisementCatalogType", listOf("catalog", "event", "search"))

    fun knownValues(): Array<AdvertisementCatalogType> = arrayOf(catalog, event, search)

    /**
     * The match is exact and case-sensitive, so "Catalog" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AdvertisementCatalogType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
