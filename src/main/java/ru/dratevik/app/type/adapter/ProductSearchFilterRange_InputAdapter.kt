/*
 * Writes a ProductSearchFilterRange input as id, min and max fields in that order, leaving the
 * enclosing braces to the caller's obj() wrapper. Reading throws IllegalStateException because the
 * type is input-only.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ProductSearchFilterRange

object ProductSearchFilterRange_InputAdapter : Adapter<ProductSearchFilterRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductSearchFilterRange = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSearchFilterRange,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters,
            value.id)
    // min and max go out as JSON numbers exactly as given, for example min 100.0 and max 500.0;
    // this adapter checks no ordering between them.
    writer.name("min")
    DoubleAdapter.toJson(writer, customScalarAdapters,
            value.min)
    writer.name("max")
    DoubleAdapter.toJson(writer, customScalarAdapters,
            value.max)
  }
}
