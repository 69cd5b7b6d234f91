/*
 * Converts PaymentType to and from its rawValue string; PaymentInput_InputAdapter also calls
 * toJson to write the type field of a payment input.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PaymentType

object PaymentType_ResponseAdapter : Adapter<PaymentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentType {
    val __typename = reader.nextString()!!
    // Any string outside the enum's rawValues decodes to UNKNOWN__, so a non-null string never
    // makes this lookup throw.
    return PaymentType.values().firstOrNull { it.rawValue == __typename } ?: PaymentType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentType
  ) {
    writer.value(value.rawValue)
  }
}
