/*
 * Writes the ProductSearchFilters input object, whose four optional lists (lists, ranges, simple,
 * toggles) each go through the matching element adapter. A key appears only when its Optional is
 * Present, and each element is wrapped as a JSON object. Reading throws because the type is
 * input-only.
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
import ru.dratevik.app.type.ProductSearchFilters

object ProductSearchFilters_InputAdapter : Adapter<ProductSearchFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductSearchFilters = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSearchFilters,
  ) {
    // Absent leaves the lists key out entirely, while Present(null) writes "lists": null through
    // nullable(); the same rule holds for the other three keys.
    if (value.lists is Optional.Present) {
      writer.name("lists")
      // The chain works from the outside in: present() unwraps the Optional, nullable() writes
      // null or delegates, list() writes an array, and obj(false) adds braces around each
      // element's fields.
      ProductSearchFilterList_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.lists)
    }
    if (value.ranges is Optional.Present) {
      writer.name("ranges")
      ProductSearchFilterRange_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.ranges)
    }
    if (value.simple is Optional.Present) {
      writer.name("simple")
      ProductSearchFilterSimple_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.simple)
    }
    if (value.toggles is Optional.Present) {
      writer.name("toggles")
      ProductSearchFilterToggle_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.toggles)
    }
  }
}
