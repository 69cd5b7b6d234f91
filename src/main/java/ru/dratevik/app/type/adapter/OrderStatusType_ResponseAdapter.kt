/*
 * Maps OrderStatusType to and from its rawValue JSON string. fromJson and toJson only forward to
 * the public decode and encode, which do the actual work.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.OrderStatusType

object OrderStatusType_ResponseAdapter : Adapter<OrderStatusType> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OrderStatusType {
    return decode(reader, adapters)
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OrderStatusType) {
    encode(writer, adapters, value)
  }

  fun decode(reader: JsonReader, adapters: CustomScalarAdapters): OrderStatusType {
    val rawValue = reader.nextString()!!
    // Searches values() for a matching rawValue and falls back to UNKNOWN__, so a status string
    // this enum does not list still parses.
    return OrderStatusType.values().find { it.rawValue == rawValue } ?:
        OrderStatusType.UNKNOWN__
  }

  /**
   * Writes rawValue, so UNKNOWN__ round-trips as its own rawValue rather than as the unmatched
   * input.
   */
  fun encode(writer: JsonWriter, adapters: CustomScalarAdapters, value: OrderStatusType) {
    writer.value(value.rawValue)
  }
}
