/*
 * Writes the variables of UpdateAddressMutation as two entries: addressId as a string and
 * addressInput as a nested object encoded by AddressInput_InputAdapter. fromJson always throws
 * IllegalStateException through error, so this adapter only writes.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateAddressMutation
import ru.dratevik.app.type.adapter.AddressInput_InputAdapter

object UpdateAddressMutation_VariablesAdapter : Adapter<UpdateAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressMutation =
      error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateAddressMutation,
  ) {
    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
    writer.name("addressInput")
    // obj(false) writes addressInput as a nested JSON object under its name.
    AddressInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.addressInput)
  }
}
