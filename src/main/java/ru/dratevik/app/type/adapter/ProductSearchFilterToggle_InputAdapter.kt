/*
 * An adapter typed to Any for toggle filters, used by ProductSearchFilters_InputAdapter; fromJson
 * throws IllegalStateException because the type is input-only, and toJson writes nothing to the
 * writer.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductSearchFilterToggle_InputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Any = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // Toggle filter values cannot be serialized; every value is rejected.
    throw ClassCastException()
  }
}
