/*
 * Converts OrderCancellationSource between the enum and its rawValue JSON string. fromJson does
 * the lookup itself, while toJson forwards to the public encode.
 * OrderCancellationReasonInput_InputAdapter also calls encode for its originSection field.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.OrderCancellationSource

object OrderCancellationSource_ResponseAdapter : Adapter<OrderCancellationSource> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OrderCancellationSource {
    val rawValue = reader.nextString()!!
    // Strings that match no constant decode to UNKNOWN__ rather than throwing.
    return OrderCancellationSource.values().find { it.rawValue == rawValue } ?: OrderCancellationSource.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: OrderCancellationSource
  ) {
    encode(writer, adapters, value)
  }

  /**
   * Changing this method changes both standalone encoding and the originSection field of
   * cancellation inputs.
   */
  fun encode(writer: JsonWriter, adapters: CustomScalarAdapters, value: OrderCancellationSource) {
    writer.value(value.rawValue)
  }
}
