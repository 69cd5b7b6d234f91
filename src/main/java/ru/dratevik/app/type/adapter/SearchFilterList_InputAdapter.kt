package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SearchFilterList

object SearchFilterList_InputAdapter : Adapter<SearchFilterList> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterList {
    // This filter is write-only, so reading it always throws.
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterList) {
    // Both keys are always written, id before vals. Neither field is Optional, so neither can be
    // left out.
    writer.r0("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    // vals is wrapped in a second adapter layer, which the single-value fields do not have.
    writer.r0("vals")
    Adapters.a(Adapters.a).toJson(writer, customScalarAdapters, value.vals)
  }
}
