/*
 * Serializes SearchFilters, whose four optional fields each hold a list of one filter kind. Each
 * present field passes through a chain: present() unwraps the Optional, nullable() permits null,
 * list() writes the array, and obj(false) wraps each element in braces before delegating to that
 * kind's adapter. fromJson always throws.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SearchFilters

object SearchFilters_InputAdapter : Adapter<SearchFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilters) {
    // Fields are read in one order but written as lists, ranges, simple, toggles; reordering the
    // blocks below changes only the key order in the output.
    val toggles = value.toggles
    val simple = value.simple
    val ranges = value.ranges
    val lists = value.lists
    // Absent fields are skipped. If only ranges is Present with one range, the output holds just
    // the "ranges" key with a one-element array, whereas Present(null) would write null instead.
    if (lists is Optional.Present) {
      writer.name("lists")
      SearchFilterList_InputAdapter.obj(false).list().nullable().present().
          toJson(writer, customScalarAdapters, lists)
    }
    if (ranges is Optional.Present) {
      writer.name("ranges")
      SearchFilterRange_InputAdapter.obj(false).list().nullable().present().
          toJson(writer, customScalarAdapters, ranges)
    }
    if (simple is Optional.Present) {
      writer.name("simple")
      SearchFilterSimple_InputAdapter.obj(false).list().nullable().present().
          toJson(writer, customScalarAdapters, simple)
    }
    if (toggles is Optional.Present) {
      writer.name("toggles")
      SearchFilterToggle_InputAdapter.obj(false).list().nullable().present().
          toJson(writer, customScalarAdapters, toggles)
    }
  }
}
