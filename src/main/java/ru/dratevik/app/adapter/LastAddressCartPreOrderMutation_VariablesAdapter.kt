/*
 * Serializes the variables of LastAddressCartPreOrderMutation by writing its input field as an
 * object through CartPreOrderInput_InputAdapter. Reading is refused, because these variables only
 * travel outward with the request.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.LastAddressCartPreOrderMutation
import ru.dratevik.app.type.adapter.CartPreOrderInput_InputAdapter

object LastAddressCartPreOrderMutation_VariablesAdapter :
        Adapter<LastAddressCartPreOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LastAddressCartPreOrderMutation {
    // Always throws, so any attempt to parse these variables back from JSON fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LastAddressCartPreOrderMutation
  ) = writeVariables(writer, customScalarAdapters, value)

  /**
   * Writes only the input name and its value, so the caller must already have opened the enclosing
   * JSON object and must close it afterwards.
   */
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LastAddressCartPreOrderMutation
  ) {
    writer.name("input")
    CartPreOrderInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
