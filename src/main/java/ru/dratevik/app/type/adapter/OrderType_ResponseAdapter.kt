/*
 * Maps OrderType to and from its rawValue JSON string. fromJson and toJson forward to the public
 * decode and encode, which hold the logic.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.OrderType

object OrderType_ResponseAdapter : Adapter<OrderType> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OrderType {
    return decode(reader, adapters)
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OrderType) {
    encode(writer, adapters, value)
  }

  fun decode(reader: JsonReader, adapters: CustomScalarAdapters): OrderType {
    val rawValue = reader.nextString()!!
    // Any string without a matching rawValue becomes UNKNOWN__ instead of an exception.
    return OrderType.values().find { it.rawValue == rawValue } ?:
        OrderType.UNKNOWN__
  }

  /**
   * Emits the constant's rawValue as a JSON string, including for UNKNOWN__.
   */
  fun encode(writer: JsonWriter, adapters: CustomScalarAdapters, value: OrderType) {
    writer.value(value.rawValue)
  }
}
