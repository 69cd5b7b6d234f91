package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SearchFilterToggle

object SearchFilterToggle_InputAdapter : Adapter<SearchFilterToggle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterToggle {
    // SearchFilterToggle is only sent as input, so fromJson always throws.
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterToggle) {
    // id is always written before "val".
    writer.r0("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    writer.r0("val")
    Adapters.d.toJson(writer, customScalarAdapters, true)
  }
}
