/*
 * Converts ProductsSortSide constants to and from JSON strings by matching rawValue on read and
 * writing rawValue on write.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ProductsSortSide

object ProductsSortSide_ResponseAdapter : Adapter<ProductsSortSide> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductsSortSide {
    val rawValue = reader.nextString()!!
    // The lookup is a linear scan over values(); a string no constant carries falls back to
    // UNKNOWN__ instead of throwing.
    return ProductsSortSide.values().find { it.rawValue == rawValue } ?:
        ProductsSortSide.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsSortSide,
  ) {
    writer.value(value.rawValue)
  }
}
