/*
 * Writes the mutation's variables as JSON for sending. Reading them back is not supported.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPreOrderMutation
import ru.dratevik.app.type.adapter.CartPreOrderInput_InputAdapter

object CartPreOrderMutation_VariablesAdapter : Adapter<CartPreOrderMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderMutation {
      // Any call to read variables throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPreOrderMutation,
    ) {
      writeVariables(writer, customScalarAdapters, value)
    }

    /**
     * Writes the single variable, input, whose value goes through CartPreOrderInput_InputAdapter
     * inside obj(false). toJson delegates all of its work to this method.
     */
    fun writeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPreOrderMutation,
    ) {
      writer.name("input")
      CartPreOrderInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
}
