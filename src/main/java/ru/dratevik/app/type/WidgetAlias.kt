/*
 * Maps the eight widget alias strings of the schema enum to constants named exactly as their raw
 * values.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class WidgetAlias(
  val rawValue: String,
) {
  RelatedProducts("RelatedProducts"),
  SimilarProductsToProducts("SimilarProductsToProducts"),
  PopularProductsInCategories("PopularProductsInCategories"),
  PersonalRecommendations("PersonalRecommendations"),
  PersonalRecommendationsMainPage("PersonalRecommendationsMainPage"),
  MaybeInterested("MaybeInterested"),
  RelatedProductsInCart("RelatedProductsInCart"),
  RecommendedProductsWithFreeShipping("RecommendedProductsWithFreeShipping"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * type and knownValues list the same eight aliases in the same order, and UNKNOWN__ appears in
     * neither.
     */
    val type: EnumType = EnumType("WidgetAlias", listOf("RelatedProducts", "SimilarProductsToProducts", "PopularProductsInCategories", "PersonalRecommendations", "PersonalRecommendationsMainPage", "MaybeInterested", "RelatedProductsInCart", "RecommendedProductsWithFreeShipping"))

    fun knownValues(): Array<WidgetAlias> = arrayOf(RelatedProducts, SimilarProductsToProducts, PopularProductsInCategories, PersonalRecommendations, PersonalRecommendationsMainPage, MaybeInterested, RelatedProductsInCart, RecommendedProductsWithFreeShipping)

    /**
     * Compares whole strings, so "PersonalRecommendations" never matches
     * PersonalRecommendationsMainPage and "RelatedProducts" never matches RelatedProductsInCart;
     * unlisted aliases return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): WidgetAlias = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
