/*
 * Writes the variables of a ProductsCatalogQuery as JSON; reading them back is not supported by
 * this adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.ProductsCatalogQuery
import ru.dratevik.app.type.adapter.ProductSearch_InputAdapter

public object ProductsCatalogQuery_VariablesAdapter : Adapter<ProductsCatalogQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductsCatalogQuery {
    // This adapter only writes, so any attempt to parse a ProductsCatalogQuery through it throws
    // immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsCatalogQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsCatalogQuery
  ) {
    // Only the name/value pair is written here, so the caller must already have opened the
    // enclosing JSON object; obj(false) puts braces around the search input without buffering it.
    writer.name("search")
    ProductSearch_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
  }
}
