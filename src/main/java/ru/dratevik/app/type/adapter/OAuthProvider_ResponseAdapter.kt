/*
 * Decodes and encodes the OAuthProvider enum as its rawValue string. The lookup sits inline in
 * fromJson rather than in a separate decode.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.OAuthProvider

object OAuthProvider_ResponseAdapter : Adapter<OAuthProvider> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OAuthProvider {
    val rawValue = reader.nextString()!!
    // No match gives UNKNOWN__, and toJson then writes UNKNOWN__'s rawValue, not the string
    // originally received.
    return OAuthProvider.values().find { it.rawValue == rawValue } ?: OAuthProvider.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OAuthProvider) {
    writer.value(value.rawValue)
  }
}
