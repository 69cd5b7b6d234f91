/*
 * Writes the variables of SyncCartMiniMutation as JSON: the input value goes under the name input
 * and is encoded by CartMiniInput_InputAdapter. Reading is not supported, and fromJson always
 * throws IllegalStateException through error.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SyncCartMiniMutation
import ru.dratevik.app.type.adapter.CartMiniInput_InputAdapter

object SyncCartMiniMutation_VariablesAdapter : Adapter<SyncCartMiniMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncCartMiniMutation =
      error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SyncCartMiniMutation,
  ) {
    writer.name("input")
    // obj(false) writes the input value as a nested JSON object.
    CartMiniInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
