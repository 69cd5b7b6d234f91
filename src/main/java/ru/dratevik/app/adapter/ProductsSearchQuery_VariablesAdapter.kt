/*
 * Writes the variables of a ProductsSearchQuery as JSON; this adapter cannot parse them.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.ProductsSearchQuery
import ru.dratevik.app.type.adapter.ProductSearch_InputAdapter

public object ProductsSearchQuery_VariablesAdapter : Adapter<ProductsSearchQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductsSearchQuery {
    // Parsing is unsupported here, so any fromJson call throws immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsSearchQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsSearchQuery
  ) {
    // Only the name/value pair is emitted, so the enclosing JSON object must already be open;
    // obj(false) wraps the search input in braces without buffering.
    writer.name("search")
    ProductSearch_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
  }
}
