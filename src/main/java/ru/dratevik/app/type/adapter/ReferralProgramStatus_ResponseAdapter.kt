/*
 * Converts ReferralProgramStatus between its enum constants and JSON strings through rawValue, so
 * fromJson and toJson use the same spelling.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ReferralProgramStatus

object ReferralProgramStatus_ResponseAdapter : Adapter<ReferralProgramStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralProgramStatus {
    val rawValue = reader.nextString()!!
    // Linear scan over values() with case-sensitive equality; for example, a string that differs
    // from a rawValue only in letter case finds no match and yields UNKNOWN__.
    return ReferralProgramStatus.values().firstOrNull { it.rawValue == rawValue }
        ?: ReferralProgramStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralProgramStatus) {
    writer.value(value.rawValue)
  }
}
