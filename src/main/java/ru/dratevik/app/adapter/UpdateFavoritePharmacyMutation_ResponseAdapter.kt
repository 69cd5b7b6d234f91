/*
 * Converts the UpdateFavoritePharmacyMutation response to its model and back. Data holds one
 * optional updateFavoritePharmacy object. When that object is present, the nested
 * UpdateFavoritePharmacy adapter reads it and requires both id and isFavorite. Each fromJson loops
 * over selectName until the next field is not in RESPONSE_NAMES, then builds its result.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateFavoritePharmacyMutation

/**
 * Response adapters for [UpdateFavoritePharmacyMutation].
 */
object UpdateFavoritePharmacyMutation_ResponseAdapter {

  object Data : Adapter<UpdateFavoritePharmacyMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFavoritePharmacyMutation.Data {
      var _updateFavoritePharmacy: UpdateFavoritePharmacyMutation.UpdateFavoritePharmacy? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null here into a Kotlin null, so the object adapter runs only
          // for a non-null value.
          0 -> _updateFavoritePharmacy = UpdateFavoritePharmacy.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is applied here, so a missing or null updateFavoritePharmacy leaves Data holding
      // null.
      return UpdateFavoritePharmacyMutation.Data(
        updateFavoritePharmacy = _updateFavoritePharmacy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFavoritePharmacyMutation.Data) {
      writer.name("updateFavoritePharmacy")
      // The same nullable wrapper writes a JSON null when the value is null.
      UpdateFavoritePharmacy.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateFavoritePharmacy)
    }

    val RESPONSE_NAMES = listOf("updateFavoritePharmacy")
  }

  object UpdateFavoritePharmacy : Adapter<UpdateFavoritePharmacyMutation.UpdateFavoritePharmacy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFavoritePharmacyMutation.UpdateFavoritePharmacy {
      var _id: String? = null
      var _isFavorite: Boolean? = null
      while (true) {
        // Index 0 is id and index 1 is isFavorite, matching the order of RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so if either is absent, !! throws NullPointerException.
      return UpdateFavoritePharmacyMutation.UpdateFavoritePharmacy(
        id = _id!!,
        isFavorite = _isFavorite!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFavoritePharmacyMutation.UpdateFavoritePharmacy) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }

    val RESPONSE_NAMES = listOf("id", "isFavorite")
  }
}
