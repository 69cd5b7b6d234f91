/*
 * Maps HistoryPointOrderType to and from its JSON string, using rawValue as the key in both
 * directions.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.HistoryPointOrderType

object HistoryPointOrderType_ResponseAdapter : Adapter<HistoryPointOrderType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryPointOrderType {
    val rawValue = reader.nextString()
    // Values this client does not know fall back to UNKNOWN__
    return HistoryPointOrderType.values().firstOrNull {
      it.rawValue == rawValue
    } ?: HistoryPointOrderType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HistoryPointOrderType) {
    // Only a scalar value is written here, so the field name must come first, as the input
    // adapters do with writer.name.
    writer.value(value.rawValue)
  }
}
