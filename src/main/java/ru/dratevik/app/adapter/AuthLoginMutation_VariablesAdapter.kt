/*
 * Serializes the login mutation's variables as the phone and code strings, in that order; reading
 * them back is refused.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.AuthLoginMutation

object AuthLoginMutation_VariablesAdapter : Adapter<AuthLoginMutation> {
  /**
   * This adapter only writes variables; any read attempt throws IllegalStateException through
   * error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthLoginMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthLoginMutation,
  ) {
    // Only name/value pairs are written, so the caller must already have a JSON object open.
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
