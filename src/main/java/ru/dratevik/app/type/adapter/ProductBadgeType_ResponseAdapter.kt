/*
 * Maps ProductBadgeType constants to and from JSON strings by their rawValue, reading in fromJson
 * and writing in toJson.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ProductBadgeType

object ProductBadgeType_ResponseAdapter : Adapter<ProductBadgeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductBadgeType {
    // The !! throws NullPointerException if the reader hands back null instead of a string.
    val rawValue = reader.nextString()!!
    // find stops at the first constant whose rawValue equals the string; no match falls back to
    // UNKNOWN__.
    return ProductBadgeType.values().find { it.rawValue == rawValue } ?:
        ProductBadgeType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductBadgeType,
  ) {
    writer.value(value.rawValue)
  }
}
