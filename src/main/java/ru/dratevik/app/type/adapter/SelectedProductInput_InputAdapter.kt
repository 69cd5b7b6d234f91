/*
 * Writes a SelectedProductInput input object as two required string fields, id and regionID, in
 * that order; fromJson always throws IllegalStateException.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SelectedProductInput

object SelectedProductInput_InputAdapter : Adapter<SelectedProductInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectedProductInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only key/value pairs are written, so the caller must already have begun the JSON object. Both
   * values go through StringAdapter, so both must be non-null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedProductInput) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
  }
}
