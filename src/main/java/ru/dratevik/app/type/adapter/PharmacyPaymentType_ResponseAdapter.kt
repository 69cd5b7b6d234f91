/*
 * Translates PharmacyPaymentType entries to and from their rawValue strings for GraphQL JSON.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PharmacyPaymentType

object PharmacyPaymentType_ResponseAdapter : Adapter<PharmacyPaymentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacyPaymentType {
    // nextString consumes one value, and `!!` turns a null result into a NullPointerException.
    val __typename = reader.nextString()!!
    // An unmatched string falls back to UNKNOWN__, so calling toJson on that result writes
    // UNKNOWN__'s own rawValue rather than the string that was received.
    return PharmacyPaymentType.values().firstOrNull { it.rawValue == __typename }
        ?: PharmacyPaymentType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacyPaymentType
  ) {
    writer.value(value.rawValue)
  }
}
