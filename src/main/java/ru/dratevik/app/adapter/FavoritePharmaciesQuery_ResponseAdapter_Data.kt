/*
 * Converts the favorite-pharmacies response between JSON and FavoritePharmaciesQuery.Data. Its
 * single field, favoritePharmacies, is a list of strings in which each element may be null.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import ru.dratevik.app.FavoritePharmaciesQuery

object `FavoritePharmaciesQuery_ResponseAdapter$Data` : Adapter<FavoritePharmaciesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("favoritePharmacies")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoritePharmaciesQuery.Data {
    var _favoritePharmacies: List<String?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads the whole JSON array, so ["a", null] becomes listOf("a", null), but the
        // list itself must be present.
        0 -> _favoritePharmacies = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null favoritePharmacies field makes !! throw a NullPointerException.
    return FavoritePharmaciesQuery.Data(
      favoritePharmacies = _favoritePharmacies!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FavoritePharmaciesQuery.Data
  ) {
    writer.name("favoritePharmacies")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.favoritePharmacies)
  }
}
