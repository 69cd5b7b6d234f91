/*
 * Serializes the single "input" variable of CartMiniMutation. Its value is written by
 * CartMiniInput_InputAdapter as a nested object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartMiniMutation
import ru.dratevik.app.type.adapter.CartMiniInput_InputAdapter

object CartMiniMutation_VariablesAdapter : Adapter<CartMiniMutation> {
  /**
   * Variables are only sent, never parsed, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartMiniMutation) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Writes a name/value pair with no braces of its own, so the caller must have an object open.
   * obj(false) adds the braces around the input's fields.
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartMiniMutation) {
    writer.name("input")
    CartMiniInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
