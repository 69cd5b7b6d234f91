/*
 * Serializes the single regionID variable of GetCatalogQuery into JSON through the Apollo adapter
 * interface. toJson simply delegates to writeVariables, and any attempt to read the variables back
 * is refused with an exception.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetCatalogQuery

object GetCatalogQuery_VariablesAdapter : Adapter<GetCatalogQuery> {
  // Variables are only ever written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCatalogQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCatalogQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCatalogQuery) {
    writer.name("regionID")
    // regionID goes through StringAdapter with no nullable() wrapper, so it is written as a
    // required JSON string under that name.
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
  }
}
