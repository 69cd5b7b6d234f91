/*
 * Writes an OrderCancellationReasonInput as JSON fields: reasonID and originSection always, and
 * reasonComment only when Present. originSection is written by calling
 * OrderCancellationSource_ResponseAdapter.encode directly, so that enum's raw strings decide what
 * is sent here. fromJson throws.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.OrderCancellationReasonInput

object OrderCancellationReasonInput_InputAdapter : Adapter<OrderCancellationReasonInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OrderCancellationReasonInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: OrderCancellationReasonInput
  ) {
    // reasonID is a required string, written unconditionally with the non-null StringAdapter.
    writer.name("reasonID")
    StringAdapter.toJson(writer, adapters, value.reasonID)
    // When reasonComment is Absent the key is omitted, and Present(null) sends reasonComment:
    // null.
    if (value.reasonComment is Optional.Present) {
      writer.name("reasonComment")
      NullableStringAdapter.present().toJson(writer, adapters, value.reasonComment)
    }

    writer.name("originSection")
    // Writes the enum constant's rawValue string as the field value.
    OrderCancellationSource_ResponseAdapter.encode(writer, adapters, value.originSection)
  }
}
