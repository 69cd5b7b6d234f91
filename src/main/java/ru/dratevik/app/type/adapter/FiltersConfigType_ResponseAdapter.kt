/*
 * Reads and writes FiltersConfigType as a bare JSON string value.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.FiltersConfigType

object FiltersConfigType_ResponseAdapter : Adapter<FiltersConfigType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FiltersConfigType {
    val rawValue = reader.nextString()
    // Values this client does not know fall back to UNKNOWN__
    return FiltersConfigType.values().firstOrNull {
      it.rawValue == rawValue
    } ?: FiltersConfigType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FiltersConfigType) {
    writer.value(value.rawValue)
  }
}
