/*
 * Writes the two variables of CartClearMutation, "id" and "regionId", as JSON name/value pairs.
 * The adapter only serializes, so reading is rejected.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartClearMutation

object CartClearMutation_VariablesAdapter : Adapter<CartClearMutation> {
  /**
   * Variables are only ever sent, so decoding them always fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartClearMutation) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Opens no JSON object of its own, so the caller must already be inside one. Each name is
   * written before its value.
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartClearMutation) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
  }
}
