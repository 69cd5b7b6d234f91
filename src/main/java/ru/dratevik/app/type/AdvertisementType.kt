/*
 * Maps the GraphQL enum AdvertisementType to Kotlin constants carrying their wire string, with
 * UNKNOWN__ catching unlisted values.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class AdvertisementType(
  val rawValue: String,
) {
  featuring_main_app("featuring_main_app"),
  featuring_search_app("featuring_search_app"),
  catalog_application("catalog_application"),
  event_top_app("event_top_app"),
  event_middle_app("event_middle_app"),
  event_bottom_app("event_bottom_app"),
  main_banners_mobile("main_banners_mobile"),
  submain_banners_mobile("submain_banners_mobile"),
  card_detail_app("card_detail_app"),
  search_filter_application("search_filter_application"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * This is Apollo's schema descriptor; it lists the ten known names and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("AdvertisementType", listOf("featuring_main_app", "featuring_search_app", "catalog_application", "event_top_app", "event_middle_app", "event_bottom_app", "main_banners_mobile", "submain_banners_mobile", "card_detail_app", "search_filter_application"))

    /**
     * Returns the same ten constants in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<AdvertisementType> = arrayOf(featuring_main_app, featuring_search_app, catalog_application, event_top_app, event_middle_app, event_bottom_app, main_banners_mobile, submain_banners_mobile, card_detail_app, search_filter_application)

    /**
     * Scans all eleven constants, UNKNOWN__ included, so the string "UNKNOWN__" maps to itself.
     * Matching is case-sensitive, so "Card_detail_app" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AdvertisementType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
