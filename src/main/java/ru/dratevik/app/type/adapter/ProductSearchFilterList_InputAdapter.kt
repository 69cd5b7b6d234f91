/*
 * Writes a ProductSearchFilterList input as two JSON fields, an id string and a vals string array.
 * The surrounding braces come from the obj() wrapper that ProductSearchFilters_InputAdapter
 * applies, and reading throws because the type only appears as input.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ProductSearchFilterList

object ProductSearchFilterList_InputAdapter : Adapter<ProductSearchFilterList> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductSearchFilterList = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSearchFilterList,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters,
            value.id)
    writer.name("vals")
    // list() writes vals as a JSON array, one string per element in list order; an empty list
    // gives [].
    StringAdapter.list().toJson(writer,
        customScalarAdapters, value.vals)
  }
}
