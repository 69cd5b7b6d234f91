package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SearchFilterRange

object SearchFilterRange_InputAdapter : Adapter<SearchFilterRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterRange {
    // SearchFilterRange is only sent as input, so fromJson always throws.
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterRange) {
    // id, min and max are always written in this order. No field here is Optional, so no key is
    // ever omitted.
    writer.r0("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    writer.r0("min")
    Adapters.c.toJson(writer, customScalarAdapters, value.min)
    writer.r0("max")
    Adapters.c.toJson(writer, customScalarAdapters, value.max)
  }
}
