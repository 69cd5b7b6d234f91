/*
 * Converts PageType values to and from their JSON string form; the PharmacyListInput and
 * PharmacyMapInput adapters call toJson to write their pageType field.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PageType

object PageType_ResponseAdapter : Adapter<PageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType {
    val __typename = reader.nextString()!!
    // Matching on rawValue is exact, and any string with no match becomes UNKNOWN__ instead of
    // raising an error.
    return PageType.values().firstOrNull { it.rawValue == __typename } ?: PageType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageType
  ) {
    writer.value(value.rawValue)
  }
}
