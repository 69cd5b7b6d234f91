/*
 * Converts the LoyaltyProgramCardStatus enum to and from its JSON string form. fromJson and toJson
 * only forward to the public decode and encode, which hold the logic and can also be called
 * directly. Matching goes by each constant's rawValue, and the adapter keeps no state.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.LoyaltyProgramCardStatus

object LoyaltyProgramCardStatus_ResponseAdapter : Adapter<LoyaltyProgramCardStatus> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LoyaltyProgramCardStatus {
    return decode(reader, adapters)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: LoyaltyProgramCardStatus
  ) {
    encode(writer, adapters, value)
  }

  fun decode(reader: JsonReader, adapters: CustomScalarAdapters): LoyaltyProgramCardStatus {
    // The !! throws a NullPointerException if nextString returns null for this token.
    val rawValue = reader.nextString()!!
    // A linear search over values() finds the constant whose rawValue matches. An unlisted string
    // maps to UNKNOWN__ instead of throwing, so encoding that result later writes UNKNOWN__'s own
    // rawValue rather than the string that was read.
    return LoyaltyProgramCardStatus.values().find { it.rawValue == rawValue } ?: LoyaltyProgramCardStatus.UNKNOWN__
  }

  fun encode(writer: JsonWriter, adapters: CustomScalarAdapters, value: LoyaltyProgramCardStatus) {
    writer.value(value.rawValue)
  }
}
