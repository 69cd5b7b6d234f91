/*
 * Maps the fourteen product-badge strings of the schema enum to constants named exactly as their
 * raw values, with UNKNOWN__ kept out of type and knownValues.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class ProductBadgeType(
  val rawValue: String,
) {
  prescription("prescription"),
  erecipe("erecipe"),
  recipeProduct("recipeProduct"),
  discount("discount"),
  expirationDate("expirationDate"),
  prepaidOnly("prepaidOnly"),
  onlyPickup("onlyPickup"),
  onlyCourier("onlyCourier"),
  stopSale("stopSale"),
  analog("analog"),
  bundle("bundle"),
  adv("adv"),
  receiptBasket("receiptBasket"),
  custom("custom"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the same fourteen raw values, in the same order, as knownValues.
     */
    val type: EnumType = EnumType("ProductBadgeType", listOf("prescription", "erecipe", "recipeProduct", "discount", "expirationDate", "prepaidOnly", "onlyPickup", "onlyCourier", "stopSale", "analog", "bundle", "adv", "receiptBasket", "custom"))

    fun knownValues(): Array<ProductBadgeType> = arrayOf(prescription, erecipe, recipeProduct, discount, expirationDate, prepaidOnly, onlyPickup, onlyCourier, stopSale, analog, bundle, adv, receiptBasket, custom)

    /**
     * A linear scan over fifteen constants; "erecipe" and "recipeProduct" resolve to distinct
     * constants, and an unlisted badge returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductBadgeType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
