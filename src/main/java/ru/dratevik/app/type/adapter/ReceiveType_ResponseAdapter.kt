/*
 * Reads and writes ReceiveType as a plain JSON string. On read, the string is matched against each
 * constant's rawValue, and an unmatched string yields UNKNOWN__. On write, the constant's rawValue
 * is emitted.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ReceiveType

object ReceiveType_ResponseAdapter : Adapter<ReceiveType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceiveType {
    // The !! turns a null from nextString into a NullPointerException, so only non-null strings
    // reach the lookup.
    val rawValue = reader.nextString()!!
    return ReceiveType.values().firstOrNull { it.rawValue == rawValue } ?: ReceiveType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReceiveType) {
    writer.value(value.rawValue)
  }
}
