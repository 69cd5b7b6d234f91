/*
 * Converts UpdateFavoriteProductsMode values to and from the JSON strings held in their rawValue,
 * reading by a linear search over all entries.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.UpdateFavoriteProductsMode

object UpdateFavoriteProductsMode_ResponseAdapter : Adapter<UpdateFavoriteProductsMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFavoriteProductsMode {
    val __rawValue = reader.nextString()
    // Any string that matches no entry falls back to UNKNOWN__, so an unrecognised value does not
    // throw.
    return UpdateFavoriteProductsMode.values().firstOrNull { it.rawValue == __rawValue }
        ?: UpdateFavoriteProductsMode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateFavoriteProductsMode,
  ) {
    writer.value(value.rawValue)
  }
}
