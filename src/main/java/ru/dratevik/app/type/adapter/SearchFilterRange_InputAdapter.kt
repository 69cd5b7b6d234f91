/*
 * Serializes a SearchFilterRange input as the id, min and max fields, all required and written in
 * that order. It cannot be read back, because fromJson always throws.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SearchFilterRange

object SearchFilterRange_InputAdapter : Adapter<SearchFilterRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterRange {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterRange) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("min")
    // min and max both go through DoubleAdapter, so a range with min 10.0 and max 500.0 writes
    // "min":10.0,"max":500.0 after the id.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
  }
}
