/*
 * Writes a WidgetInput's two required fields, items and regionID, into a JSON object the caller
 * has already opened, and refuses to decode one.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.type.WidgetInput

object WidgetInput_InputAdapter : Adapter<WidgetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WidgetInput,
  ) {
    writer.name("items")
    // obj(false) writes each item as its own JSON object, and list() places those objects inside a
    // JSON array. Neither the list nor its entries are nullable, so no null handling applies.
    WidgetItemInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.items)
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
  }
}
