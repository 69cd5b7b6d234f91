/*
 * Writes CartMiniInput as variable JSON: an optional id, a required regionId and an optional list
 * of cart items, each item serialized by CartItemInput_InputAdapter. Optional fields are written
 * only when Present, so Absent ones are omitted from the JSON.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.CartMiniInput

object CartMiniInput_InputAdapter : Adapter<CartMiniInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartMiniInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartMiniInput
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    if (value.items is Optional.Present) {
      writer.name("items")
      // The adapters compose from the inside out. obj(false) wraps each item in a JSON object,
      // list() writes the items as an array, nullable() lets Present(null) become a JSON null, and
      // present() unwraps the Optional. An empty list is written as [].
      CartItemInput_InputAdapter.obj(false).list().nullable().present()
          .toJson(writer, customScalarAdapters, value.items)
    }
  }
}
