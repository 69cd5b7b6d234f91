/*
 * Writes a SearchFilterToggle input as a string id and a boolean val; fromJson always throws
 * IllegalStateException.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SearchFilterToggle

object SearchFilterToggle_InputAdapter : Adapter<SearchFilterToggle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterToggle {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits the fields without braces, so it must run inside an object opened by the caller, such as
   * the obj(false) wrapper in SearchFilters_InputAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterToggle) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("val")
    // val is written as a JSON boolean, for example "val":true, and not as a string.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.`val`)
  }
}
