/*
 * Writes the SMS-code mutation's single variable, phone, as a string; reading variables back is
 * refused.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.AuthSMSCodeMutation

object AuthSMSCodeMutation_VariablesAdapter : Adapter<AuthSMSCodeMutation> {
  /**
   * Any read throws IllegalStateException through error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthSMSCodeMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthSMSCodeMutation,
  ) {
    // Only the name and value are written, so the caller must have the enclosing object open.
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
  }
}
