/*
 * Maps the schema's single referral-program status string, active, to a constant; safeValueOf
 * returns UNKNOWN__ for any other string, so active is the only status recognised.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.EnumType

enum class ReferralProgramStatus(
  val rawValue: String,
) {
  active("active"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ReferralProgramStatus", listOf("active"))

    fun knownValues(): Array<ReferralProgramStatus> = arrayOf(active)

    fun safeValueOf(rawValue: String): ReferralProgramStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
