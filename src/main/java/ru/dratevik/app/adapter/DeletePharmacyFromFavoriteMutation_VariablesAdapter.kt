/*
 * Writes the pharmacyId variable of DeletePharmacyFromFavoriteMutation as a JSON string, and the
 * adapter is write-only, since fromJson always throws IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.DeletePharmacyFromFavoriteMutation

object DeletePharmacyFromFavoriteMutation_VariablesAdapter : Adapter<DeletePharmacyFromFavoriteMutation>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeletePharmacyFromFavoriteMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeletePharmacyFromFavoriteMutation
  ) {
    // Only the field is written, with no beginObject or endObject, so the caller must already have
    // the enclosing variables object open before calling toJson.
    writer.name("pharmacyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pharmacyId)
  }
}
