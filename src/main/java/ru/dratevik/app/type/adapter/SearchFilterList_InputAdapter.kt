/*
 * Writes a SearchFilterList input object as an id string followed by a vals array of strings;
 * fromJson always throws IllegalStateException.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SearchFilterList

object SearchFilterList_InputAdapter : Adapter<SearchFilterList> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterList {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only the fields are emitted here; the enclosing braces come from the caller, such as the
   * obj(false) wrapper in SearchFilters_InputAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterList) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("vals")
    // list() writes a JSON array, so vals of ["a","b"] becomes "vals":["a","b"], and an empty list
    // writes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.vals)
  }
}
