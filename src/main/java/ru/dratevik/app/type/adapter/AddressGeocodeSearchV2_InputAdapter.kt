/*
 * Serializes AddressGeocodeSearchV2 values into GraphQL variable JSON by writing a single id field
 * as a non-null string. Reading the type back from a response is refused, since an input object
 * only travels from client to server.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.AddressGeocodeSearchV2

object AddressGeocodeSearchV2_InputAdapter : Adapter<AddressGeocodeSearchV2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressGeocodeSearchV2 {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddressGeocodeSearchV2
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
