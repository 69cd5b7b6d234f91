/*
 * Reads the "widgets" object, whose only field is an optional list of items, into
 * WidgetsQuery.Widgets and writes it back under the same key.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.WidgetsQuery

object `WidgetsQuery_ResponseAdapter$Widgets` : Adapter<WidgetsQuery.Widgets> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "items",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetsQuery.Widgets {
    var _items: List<WidgetsQuery.Item>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() accepts a JSON null for the whole list and gives null items. Otherwise list()
        // reads each element through the Item adapter, unbuffered.
        0 -> _items = `WidgetsQuery_ResponseAdapter$Item`.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the other adapters there is no !! here, so a missing "items" key also yields null
    // rather than an exception.
    return WidgetsQuery.Widgets(
      items = _items
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetsQuery.Widgets) {
    // nullable() writes a null items value as an explicit JSON null.
    writer.name("items")
    `WidgetsQuery_ResponseAdapter$Item`.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
