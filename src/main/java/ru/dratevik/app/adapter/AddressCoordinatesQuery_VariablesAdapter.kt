/*
 * Serializes the two string variables of AddressCoordinatesQuery, regionID and addressText, as
 * name/value pairs into a JSON object the caller has already opened.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.AddressCoordinatesQuery

public object AddressCoordinatesQuery_VariablesAdapter : Adapter<AddressCoordinatesQuery> {
  /**
   * Variables are only ever written, so reading them back throws IllegalStateException on every
   * call.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddressCoordinatesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressCoordinatesQuery,
  ) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
    writer.name("addressText")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressText)
  }
}
