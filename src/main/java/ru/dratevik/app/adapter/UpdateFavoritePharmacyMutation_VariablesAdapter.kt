/*
 * Writes the two String variables of UpdateFavoritePharmacyMutation, regionID and id, as top-level
 * keys, and rejects any attempt to read them.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.UpdateFavoritePharmacyMutation

/**
 * Writes the variables of [UpdateFavoritePharmacyMutation].
 */
object UpdateFavoritePharmacyMutation_VariablesAdapter : Adapter<UpdateFavoritePharmacyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFavoritePharmacyMutation {
    // Parsing variables back is not supported, so this throws on every call.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFavoritePharmacyMutation) {
    writer.name("regionID")
    // Both values go through the non-null StringAdapter, so each key is written with a string
    // value.
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
