/*
 * Converts ProductsSortType constants to and from JSON strings, reading by rawValue lookup and
 * writing each constant's rawValue.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ProductsSortType

object ProductsSortType_ResponseAdapter : Adapter<ProductsSortType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductsSortType {
    val rawValue = reader.nextString()!!
    // An unmatched string maps to UNKNOWN__; for example, a sort type the enum does not list still
    // decodes.
    return ProductsSortType.values().find { it.rawValue == rawValue } ?: ProductsSortType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsSortType,
  ) {
    writer.value(value.rawValue)
  }
}
