/*
 * Maps the schema's single role string, client, to a constant; every other string passed to
 * safeValueOf yields UNKNOWN__.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class Role(
  val rawValue: String,
) {
  client("client"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Role", listOf("client"))

    fun knownValues(): Array<Role> = arrayOf(client)

    fun safeValueOf(rawValue: String): Role = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
