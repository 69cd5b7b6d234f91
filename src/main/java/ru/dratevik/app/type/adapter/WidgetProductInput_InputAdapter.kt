/*
 * Writes a WidgetProductInput as the fields id and categoryPath inside a JSON object opened by the
 * caller. WidgetItemInput uses it for each product entry, and decoding is refused.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.WidgetProductInput

object WidgetProductInput_InputAdapter : Adapter<WidgetProductInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetProductInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WidgetProductInput,
  ) {
    val categoryPath = value.categoryPath
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // categoryPath is written on every call, unlike the Optional fields in the other input
    // adapters, and it can be sent as an explicit null.
    writer.name("categoryPath")
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, categoryPath)
  }
}
