/*
 * Reads and writes the response of DeletePharmacyFromFavoriteMutation, whose Data holds a single
 * Boolean under deletePharmacyFromFavorite. fromJson and toJson work only on the fields of an
 * object that is already open, and opening and closing it is left to whoever wraps this adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.DeletePharmacyFromFavoriteMutation

object DeletePharmacyFromFavoriteMutation_ResponseAdapter {
  object Data : Adapter<DeletePharmacyFromFavoriteMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeletePharmacyFromFavoriteMutation.Data {
      var _deletePharmacyFromFavorite: Boolean? = null
      while (true) {
        // Only index 0 is kept and any other result stops the loop, so if the field never arrives,
        // the !! below throws NullPointerException rather than falling back to false.
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          0 -> _deletePharmacyFromFavorite = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DeletePharmacyFromFavoriteMutation.Data(
        deletePharmacyFromFavorite =
            _deletePharmacyFromFavorite!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeletePharmacyFromFavoriteMutation.Data
    ) {
      writer.name("deletePharmacyFromFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.deletePharmacyFromFavorite)
    }

    val RESPONSE_NAMES: List<String> = listOf("deletePharmacyFromFavorite")
  }
}
