/*
 * Maps LoyaltyType to and from its rawValue string. fromJson and toJson forward to the public
 * decode and encode, which hold the actual logic.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.LoyaltyType

object LoyaltyType_ResponseAdapter : Adapter<LoyaltyType> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LoyaltyType {
    return decode(reader, adapters)
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: LoyaltyType) {
    encode(writer, adapters, value)
  }

  fun decode(reader: JsonReader, adapters: CustomScalarAdapters): LoyaltyType {
    // The !! throws a NullPointerException if the reader yields null here.
    val rawValue = reader.nextString()!!
    // Compares each constant's rawValue with the string read. With no match the result is
    // UNKNOWN__, so an unrecognised value does not abort parsing of the surrounding response.
    return LoyaltyType.values().find { it.rawValue == rawValue } ?:
        LoyaltyType.UNKNOWN__
  }

  fun encode(writer: JsonWriter, adapters: CustomScalarAdapters, value: LoyaltyType) {
    writer.value(value.rawValue)
  }
}
