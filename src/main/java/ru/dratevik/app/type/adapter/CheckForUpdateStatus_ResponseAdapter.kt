/*
 * Maps the CheckForUpdateStatus enum to and from its JSON string by matching each entry's
 * rawValue.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.CheckForUpdateStatus

object CheckForUpdateStatus_ResponseAdapter : Adapter<CheckForUpdateStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckForUpdateStatus {
    val rawValue = reader.nextString()
    // Values this client does not know fall back to UNKNOWN__
    return CheckForUpdateStatus.values().firstOrNull {
      it.rawValue == rawValue
    } ?: CheckForUpdateStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CheckForUpdateStatus) {
    // Output is the entry's rawValue, which is the key fromJson matches on, so known entries
    // round-trip unchanged.
    writer.value(value.rawValue)
  }
}
