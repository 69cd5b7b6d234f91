/*
 * Converts PaymentStatus to and from the plain JSON string held in each entry's rawValue.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PaymentStatus

object PaymentStatus_ResponseAdapter : Adapter<PaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentStatus {
    // The `!!` makes a null result fail with a NullPointerException before any lookup happens.
    val __typename = reader.nextString()!!
    // The lookup is a linear scan that compares rawValue case-sensitively and falls back to
    // UNKNOWN__ when nothing matches.
    return PaymentStatus.values().firstOrNull { it.rawValue == __typename } ?: PaymentStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentStatus
  ) {
    writer.value(value.rawValue)
  }
}
