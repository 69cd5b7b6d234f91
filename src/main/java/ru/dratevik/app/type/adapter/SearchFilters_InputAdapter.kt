package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SearchFilters

object SearchFilters_InputAdapter : Adapter<SearchFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilters {
    // SearchFilters is only sent as input, so fromJson always throws.
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilters) {
    // All four fields are optional. An absent one leaves out its key entirely, and when none is
    // present no key is written at all.
    val toggles = value.toggles
    val simple = value.simple
    val ranges = value.ranges
    val lists = value.lists
    // Keys go out as lists, ranges, simple, toggles, whatever order the fields are read in above.
    if (lists is Optional.Present) {
      writer.r0("lists")
      Adapters.d(Adapters.b(Adapters.a(Adapters.c(SearchFilterList_InputAdapter, false)))).
          toJson(writer, customScalarAdapters, lists)
    }
    if (ranges is Optional.Present) {
      writer.r0("ranges")
      Adapters.d(Adapters.b(Adapters.a(Adapters.c(SearchFilterRange_InputAdapter, false)))).
          toJson(writer, customScalarAdapters, ranges)
    }
    if (simple is Optional.Present) {
      writer.r0("simple")
      Adapters.d(Adapters.b(Adapters.a(Adapters.c(SearchFilterSimple_InputAdapter, false)))).
          toJson(writer, customScalarAdapters, simple)
    }
    if (toggles is Optional.Present) {
      writer.r0("toggles")
      Adapters.d(Adapters.b(Adapters.a(Adapters.c(SearchFilterToggle_InputAdapter, false)))).
          toJson(writer, customScalarAdapters, toggles)
    }
  }
}
