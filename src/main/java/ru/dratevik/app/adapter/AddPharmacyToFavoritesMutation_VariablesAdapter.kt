/*
 * Writes the pharmacyId variable of AddPharmacyToFavoritesMutation as one JSON name and value
 * pair. toJson only forwards to writeInput, and reading the variables back is refused.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.AddPharmacyToFavoritesMutation

public object AddPharmacyToFavoritesMutation_VariablesAdapter :
    Adapter<AddPharmacyToFavoritesMutation> {
  /**
   * This adapter is for input only, so every call to fromJson throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddPharmacyToFavoritesMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddPharmacyToFavoritesMutation,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  public fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddPharmacyToFavoritesMutation,
  ) {
    // No beginObject or endObject is written here, so the caller must already have a JSON object
    // open.
    writer.name("pharmacyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pharmacyId)
  }
}
