/*
 * Maps the four update-check status strings of the schema enum to constants, with UNKNOWN__ as the
 * fallback.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class CheckForUpdateStatus(
  val rawValue: String,
) {
  ACTUAL("ACTUAL"),
  UPDATE_RECOMMENDED("UPDATE_RECOMMENDED"),
  FORCE_UPDATE("FORCE_UPDATE"),
  WEB_ONLY("WEB_ONLY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CheckForUpdateStatus", listOf("ACTUAL", "UPDATE_RECOMMENDED", "FORCE_UPDATE", "WEB_ONLY"))

    fun knownValues(): Array<CheckForUpdateStatus> = arrayOf(ACTUAL, UPDATE_RECOMMENDED, FORCE_UPDATE, WEB_ONLY)

    /**
     * Matching is exact and case-sensitive: "FORCE_UPDATE" gives FORCE_UPDATE, while
     * "force_update" matches no rawValue and returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): CheckForUpdateStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
