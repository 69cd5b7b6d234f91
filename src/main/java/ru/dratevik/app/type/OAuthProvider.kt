/*
 * Maps the schema's single OAuth provider string to a constant.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class OAuthProvider(
  val rawValue: String,
) {
  yandex("yandex"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OAuthProvider", listOf("yandex"))

    fun knownValues(): Array<OAuthProvider> = arrayOf(yandex)

    /**
     * Only the exact string of that one provider resolves to it; every other string returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OAuthProvider = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
