/*
 * Reads and writes LoyaltyProgramCardType as its rawValue string in Apollo JSON. Here toJson
 * writes the string itself with no separate encode, while the public decode backs fromJson.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.LoyaltyProgramCardType

object LoyaltyProgramCardType_ResponseAdapter : Adapter<LoyaltyProgramCardType> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LoyaltyProgramCardType {
    return decode(reader, adapters)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: LoyaltyProgramCardType
  ) {
    // Only rawValue is written, so a value decoded as UNKNOWN__ goes back out as UNKNOWN__'s
    // rawValue.
    writer.value(value.rawValue)
  }

  fun decode(reader: JsonReader, adapters: CustomScalarAdapters): LoyaltyProgramCardType {
    val rawValue = reader.nextString()!!
    // Any string not matching a constant's rawValue decodes to UNKNOWN__ instead of failing.
    return LoyaltyProgramCardType.values().find { it.rawValue == rawValue } ?: LoyaltyProgramCardType.UNKNOWN__
  }
}
