package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ProductSearchFilters

/**
 * Writes the filter groups of a product search. Each group is independent, and any combination of
 * them may be present.
 */
object ProductSearchFilters_InputAdapter : Adapter<ProductSearchFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductSearchFilters = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSearchFilters,
  ) {
    // A key is written only when its Optional is Present. An Absent group is left out entirely
    // rather than sent as null, which GraphQL treats as not provided.
    if (value.lists is Optional.Present) {
      writer.r0("lists")
      Adapters.d(Adapters.b(Adapters.a(Adapters.c(ProductSearchFilterList_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.lists)
    }
    if (value.ranges is Optional.Present) {
      writer.r0("ranges")
      Adapters.d(Adapters.b(Adapters.a(Adapters.c(ProductSearchFilterRange_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.ranges)
    }
    if (value.simple is Optional.Present) {
      writer.r0("simple")
      Adapters.d(Adapters.b(Adapters.a(Adapters.c(ProductSearchFilterSimple_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.simple)
    }
    if (value.toggles is Optional.Present) {
      writer.r0("toggles")
      Adapters.d(Adapters.b(Adapters.a(Adapters.c(ProductSearchFilterToggle_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.toggles)
    }
  }
}
