/*
 * Converts the addPharmacyToFavorite mutation result between JSON and
 * AddPharmacyToFavoritesMutation.Data. fromJson collects the single boolean field by name and
 * requires it to be present, and toJson writes it back under the same key.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.AddPharmacyToFavoritesMutation

public object AddPharmacyToFavoritesMutation_ResponseAdapter {
  public object Data : Adapter<AddPharmacyToFavoritesMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addPharmacyToFavorite")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddPharmacyToFavoritesMutation.Data {
      var addPharmacyToFavorite: Boolean? = null
      while (true) {
        // Index 0 is the only name listed; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addPharmacyToFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the local is still null and !! throws, rather than defaulting
      // to false.
      return AddPharmacyToFavoritesMutation.Data(
        addPharmacyToFavorite = addPharmacyToFavorite!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddPharmacyToFavoritesMutation.Data,
    ) {
      writer.name("addPharmacyToFavorite")
      // Only the name and value are written; any enclosing object is opened by whatever wraps this
      // adapter.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addPharmacyToFavorite)
    }
  }
}
