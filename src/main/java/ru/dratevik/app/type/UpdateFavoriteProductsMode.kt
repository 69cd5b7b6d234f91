/*
 * Maps the two favourite-update mode strings, update and delete, to constants.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class UpdateFavoriteProductsMode(
  val rawValue: String,
) {
  update("update"),
  delete("delete"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("UpdateFavoriteProductsMode", listOf("update", "delete"))

    fun knownValues(): Array<UpdateFavoriteProductsMode> = arrayOf(update, delete)

    /**
     * Any other string returns UNKNOWN__, which matches neither mode, so callers have to check for
     * it before acting on the result.
     */
    fun safeValueOf(rawValue: String): UpdateFavoriteProductsMode = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
