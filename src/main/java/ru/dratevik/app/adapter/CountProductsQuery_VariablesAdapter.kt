/*
 * Writes the count query's variables. The search input object is serialized by
 * ProductSearch_InputAdapter, and reading the variables back throws.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CountProductsQuery
import ru.dratevik.app.type.adapter.ProductSearch_InputAdapter

object CountProductsQuery_VariablesAdapter : Adapter<CountProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountProductsQuery {
    // Variables are write-only here, so this always throws an IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountProductsQuery) {
    writer.name("search")
    // obj(false) encloses the input adapter's fields in their own braces under the search name,
    // giving "search": { ... } inside the already open variables object.
    ProductSearch_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
  }
}
