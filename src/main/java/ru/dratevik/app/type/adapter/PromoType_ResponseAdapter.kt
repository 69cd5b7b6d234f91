/*
 * Maps PromoType constants to and from their JSON string form: fromJson reads one string and scans
 * the constants for an equal rawValue, and toJson writes that rawValue back.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PromoType

object PromoType_ResponseAdapter : Adapter<PromoType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoType {
    val rawValue = reader.nextString()!!
    // If no constant matches, the result is UNKNOWN__ and no exception is thrown.
    return PromoType.values().firstOrNull { it.rawValue == rawValue } ?: PromoType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoType) {
    writer.value(value.rawValue)
  }
}
