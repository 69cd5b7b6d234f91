/*
 * Maps WidgetAlias enum values to and from their JSON string rawValue. The Adapter overrides only
 * forward to the public decode and encode methods. Other adapters, such as
 * WidgetItemInput_InputAdapter, call those methods directly.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.WidgetAlias

object WidgetAlias_ResponseAdapter : Adapter<WidgetAlias> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetAlias =
      decode(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WidgetAlias,
  ) {
    encode(writer, customScalarAdapters, value)
  }

  fun decode(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetAlias {
    val _rawValue = reader.nextString()
    // Unrecognised strings decode to UNKNOWN__ instead of failing.
    return WidgetAlias.values().firstOrNull { it.rawValue == _rawValue } ?: WidgetAlias.UNKNOWN__
  }

  fun encode(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WidgetAlias):
      Unit {
    writer.value(value.rawValue)
  }
}
