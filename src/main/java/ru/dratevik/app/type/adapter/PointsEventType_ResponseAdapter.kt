/*
 * Converts the PointsEventType enum to and from its JSON string form: fromJson matches the
 * incoming string against each constant's rawValue, and toJson writes the constant's rawValue back
 * out.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PointsEventType

object PointsEventType_ResponseAdapter : Adapter<PointsEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsEventType {
    val rawValue = reader.nextString()!!
    // A string that matches no constant's rawValue yields UNKNOWN__ instead of an exception, so
    // unlisted server values still decode.
    return PointsEventType.values().find { it.rawValue == rawValue } ?: PointsEventType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointsEventType) {
    writer.value(value.rawValue)
  }
}
