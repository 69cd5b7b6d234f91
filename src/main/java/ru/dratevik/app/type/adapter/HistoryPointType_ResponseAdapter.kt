/*
 * Reads and writes HistoryPointType as a plain JSON string.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.HistoryPointType

object HistoryPointType_ResponseAdapter : Adapter<HistoryPointType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryPointType {
    // nextString consumes the current token, and the result is then looked up among the entries by
    // exact rawValue equality.
    val rawValue = reader.nextString()
    // Values this client does not know fall back to UNKNOWN__
    return HistoryPointType.values().firstOrNull {
      it.rawValue == rawValue
    } ?: HistoryPointType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HistoryPointType) {
    // The entry's rawValue is emitted, so any known value that fromJson read is written back
    // unchanged.
    writer.value(value.rawValue)
  }
}
