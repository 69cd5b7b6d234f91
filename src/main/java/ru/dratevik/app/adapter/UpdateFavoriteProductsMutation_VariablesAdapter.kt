/*
 * Serializes the variables of UpdateFavoriteProductsMutation into the fields of a JSON object,
 * with mode being the only optional one. The reverse direction is refused with
 * IllegalStateException, so this adapter is only usable for writing.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import ru.dratevik.app.UpdateFavoriteProductsMutation
import ru.dratevik.app.type.adapter.UpdateFavoriteProductsMode_ResponseAdapter

object UpdateFavoriteProductsMutation_VariablesAdapter : Adapter<UpdateFavoriteProductsMutation> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateFavoriteProductsMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateFavoriteProductsMutation,
  ) {
    // regionID and productID are always written as strings, then mode unless it is Absent.
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
    writer.name("productID")
    StringAdapter.toJson(writer, customScalarAdapters, value.productID)
    // Absent leaves the mode key out entirely, but Present(null) still writes the key: the
    // nullable() wrapper emits JSON null and present() unwraps the Optional. For example,
    // Optional.Present(x) writes "mode" followed by x encoded through
    // UpdateFavoriteProductsMode_ResponseAdapter.
    if (value.mode is Optional.Present) {
      writer.name("mode")
      UpdateFavoriteProductsMode_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.mode)
    }
  }
}
