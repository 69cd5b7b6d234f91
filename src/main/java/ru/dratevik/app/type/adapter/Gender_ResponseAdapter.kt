/*
 * Converts Gender to and from the string that carries it in JSON.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.Gender

object Gender_ResponseAdapter : Adapter<Gender> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
    val rawValue = reader.nextString()
    // Values this client does not know fall back to UNKNOWN__
    return Gender.values().firstOrNull {
      it.rawValue == rawValue
    } ?: Gender.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Gender) {
    writer.value(value.rawValue)
  }
}
