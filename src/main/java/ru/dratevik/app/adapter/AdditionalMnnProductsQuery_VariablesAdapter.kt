/*
 * Writes the two variables of AdditionalMnnProductsQuery, regionID and query, as JSON name and
 * value pairs. toJson forwards to writeInput, and fromJson throws because these variables cannot
 * be read back.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.AdditionalMnnProductsQuery

public object AdditionalMnnProductsQuery_VariablesAdapter :
    Adapter<AdditionalMnnProductsQuery> {
  /**
   * This adapter is for input only, so any attempt to parse it throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdditionalMnnProductsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdditionalMnnProductsQuery,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  public fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdditionalMnnProductsQuery,
  ) {
    // The pairs go into an object the caller has already opened, with regionID written before
    // query. Both values are passed to StringAdapter, which takes a non-null String.
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
