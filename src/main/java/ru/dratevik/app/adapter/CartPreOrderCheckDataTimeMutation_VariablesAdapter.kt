/*
 * Writes the variables of CartPreOrderCheckDataTimeMutation as one "input" field, passing the
 * CartPreOrderInput value to its input adapter wrapped in obj. The adapter only works one way:
 * fromJson always throws.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.CartPreOrderCheckDataTimeMutation
import ru.dratevik.app.type.adapter.CartPreOrderInput_InputAdapter

object CartPreOrderCheckDataTimeMutation_VariablesAdapter : Adapter<CartPreOrderCheckDataTimeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderCheckDataTimeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPreOrderCheckDataTimeMutation) {
    // The caller must already have opened the variables object; only the name and value are
    // written here.
    writer.name("input")
    CartPreOrderInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
