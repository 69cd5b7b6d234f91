/*
 * Maps the AdvertisementType enum to and from its string in GraphQL JSON by comparing against each
 * constant's rawValue.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.AdvertisementType

object AdvertisementType_ResponseAdapter : Adapter<AdvertisementType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdvertisementType {
    // Reading scans values() in order. A null token throws via !!, and an unmatched string yields
    // UNKNOWN__, so unrecognised types do not break parsing.
    val rawValue = reader.nextString()!!
    return AdvertisementType.values().firstOrNull { it.rawValue == rawValue }
        ?: AdvertisementType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdvertisementType) {
    writer.value(value.rawValue)
  }
}
