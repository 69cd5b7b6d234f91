/*
 * Writes a LoyaltyInput's fields into an open JSON object and refuses to be read. Unlike the other
 * input adapters here, type and selected get their keys on every call, and only params is checked
 * for Present before its key is written.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import ru.dratevik.app.type.LoyaltyInput

object LoyaltyInput_InputAdapter : Adapter<LoyaltyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LoyaltyInput) {
    writer.name("type")
    // type goes through LoyaltyType_ResponseAdapter, so a present value is written as that entry's
    // raw string, and nullable() writes null for Present(null).
    LoyaltyType_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.type)
    writer.name("selected")
    com.apollographql.apollo3.api.NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.selected)
    if (value.params is Optional.Present) {
      writer.name("params")
      LoyaltyParamsInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.params)
    }
  }
}
