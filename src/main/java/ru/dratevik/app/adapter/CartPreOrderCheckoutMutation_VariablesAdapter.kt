/*
 * Serializes CartPreOrderCheckoutMutation variables as a single "input" object through
 * CartPreOrderInput_InputAdapter. Reading variables back is unsupported, and fromJson throws on
 * every call.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.CartPreOrderCheckoutMutation
import ru.dratevik.app.type.adapter.CartPreOrderInput_InputAdapter

object CartPreOrderCheckoutMutation_VariablesAdapter : Adapter<CartPreOrderCheckoutMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderCheckoutMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPreOrderCheckoutMutation) {
    // The enclosing object must already be open on the writer, because this method emits just one
    // name and its value.
    writer.name("input")
    CartPreOrderInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
