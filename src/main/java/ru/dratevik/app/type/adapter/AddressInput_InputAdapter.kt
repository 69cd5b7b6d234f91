/*
 * Writes an AddressInput as GraphQL variable fields. formattedAddress is always emitted as a
 * non-null string, while entrance, office, floor and comment are each emitted only when their
 * Optional is Present. Parsing is rejected because the type is input-only.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.AddressInput

object AddressInput_InputAdapter : Adapter<AddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddressInput
  ) {
    writer.name("formattedAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
    // An Absent field is left out of the JSON entirely, while Present(null) still writes the key
    // with a JSON null. For example, entrance = Present(null) yields "entrance": null, but Absent
    // yields no entrance key at all.
    if (value.entrance is Optional.Present) {
      writer.name("entrance")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.entrance)
    }
    if (value.office is Optional.Present) {
      writer.name("office")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.office)
    }
    if (value.floor is Optional.Present) {
      writer.name("floor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.floor)
    }
    if (value.comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
