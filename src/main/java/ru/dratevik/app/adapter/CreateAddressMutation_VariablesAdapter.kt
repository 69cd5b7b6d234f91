/*
 * Writes the variables of CreateAddressMutation as JSON for a request, and reading them back is
 * not supported, since fromJson always throws IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CreateAddressMutation
import ru.dratevik.app.type.adapter.AddressInput_InputAdapter

object CreateAddressMutation_VariablesAdapter : Adapter<CreateAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateAddressMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateAddressMutation
  ) {
    writer.name("addressUnput")
    // obj(false) wraps the input adapter so the address input is written as a nested JSON object
    // under the addressUnput key, without buffering.
    AddressInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.addressUnput)
  }
}
