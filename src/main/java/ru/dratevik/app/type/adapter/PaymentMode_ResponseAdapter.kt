/*
 * Maps PaymentMode to its raw JSON string and back: toJson writes rawValue, and fromJson looks the
 * string up among the enum's entries.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PaymentMode

object PaymentMode_ResponseAdapter : Adapter<PaymentMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMode {
    val __typename = reader.nextString()!!
    // A string that matches no entry yields UNKNOWN__ rather than an exception, so unexpected
    // values still deserialize.
    return PaymentMode.values().firstOrNull { it.rawValue == __typename } ?: PaymentMode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMode
  ) {
    writer.value(value.rawValue)
  }
}
