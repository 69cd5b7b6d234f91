/*
 * Converts AdvertisementCatalogType enum values to and from their GraphQL string form, matching on
 * rawValue when reading and writing rawValue back out.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.AdvertisementCatalogType

object AdvertisementCatalogType_ResponseAdapter :
    Adapter<AdvertisementCatalogType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdvertisementCatalogType {
    // A JSON null makes the !! throw. A string that matches no constant falls back to UNKNOWN__
    // instead of failing the whole response.
    val rawValue = reader.nextString()!!
    return AdvertisementCatalogType.values().firstOrNull { it.rawValue == rawValue }
        ?: AdvertisementCatalogType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      AdvertisementCatalogType) {
    writer.value(value.rawValue)
  }
}
