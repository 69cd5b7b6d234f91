package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SearchFilterSimple

object SearchFilterSimple_InputAdapter : Adapter<SearchFilterSimple> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterSimple {
    // SearchFilterSimple is only sent as input, so fromJson always throws.
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterSimple) {
    writer.r0("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    // The JSON key is "val" while the property is value. Renaming only one of them changes what is
    // sent.
    writer.r0("val")
    Adapters.a.toJson(writer, customScalarAdapters, value.value)
  }
}
