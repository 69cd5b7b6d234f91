/*
 * Serialises the variables of UpdateCheckoutOrderMutation as one "input" key whose value is
 * written by CartPreOrderInput_InputAdapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateCheckoutOrderMutation
import ru.dratevik.app.type.adapter.CartPreOrderInput_InputAdapter

/**
 * Writes the variables of [UpdateCheckoutOrderMutation].
 */
object UpdateCheckoutOrderMutation_VariablesAdapter : Adapter<UpdateCheckoutOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutOrderMutation {
    // Variables are only ever written, so reading them back is not supported and any call fails at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCheckoutOrderMutation) {
    writer.name("input")
    // obj(false) writes the input object unbuffered, under the name set just above.
    CartPreOrderInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
