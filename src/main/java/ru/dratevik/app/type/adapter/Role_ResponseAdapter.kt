/*
 * Decodes a JSON string into a Role by comparing it with each constant's rawValue and returns
 * UNKNOWN__ when none matches. Encodes a Role as its rawValue.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.Role

object Role_ResponseAdapter : Adapter<Role> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Role {
    // Throws NullPointerException if nextString yields null.
    val rawValue = reader.nextString()!!
    return Role.values().firstOrNull { it.rawValue == rawValue } ?: Role.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Role) {
    writer.value(value.rawValue)
  }
}
