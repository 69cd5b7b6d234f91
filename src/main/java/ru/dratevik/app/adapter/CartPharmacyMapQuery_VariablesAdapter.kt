/*
 * Serializes the variables of the cart pharmacy map query into JSON. The single variable, search,
 * is written as a nested object by its input adapter. Reading is never supported, so fromJson
 * always throws, and toJson just forwards to writeVariables.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmacyMapQuery
import ru.dratevik.app.type.adapter.CartPharmacyMapInput_InputAdapter

public object CartPharmacyMapQuery_VariablesAdapter : Adapter<CartPharmacyMapQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPharmacyMapQuery {
    // Variables are only written, never parsed, so any attempt to read them fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartPharmacyMapQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartPharmacyMapQuery
  ) {
    writer.name("search")
    // obj(false) writes the search input as a nested object directly, without buffering.
    CartPharmacyMapInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
  }
}
