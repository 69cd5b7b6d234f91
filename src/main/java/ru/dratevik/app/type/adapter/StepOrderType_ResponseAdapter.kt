/*
 * Converts the StepOrderType enum to and from its JSON string form, matching entries by rawValue
 * when reading and writing rawValue back out.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.StepOrderType

object StepOrderType_ResponseAdapter : Adapter<StepOrderType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StepOrderType {
    val __rawValue = reader.nextString()
    // A string that matches no entry's rawValue yields UNKNOWN__ rather than an exception.
    return StepOrderType.values().firstOrNull { it.rawValue == __rawValue } ?: StepOrderType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StepOrderType,
  ) {
    writer.value(value.rawValue)
  }
}
