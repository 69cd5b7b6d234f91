/*
 * Turns the top-level query response object into WidgetsQuery.Data and back. Its single "widgets"
 * field is handed to the Widgets adapter, which in turn reaches the Item and Item1 adapters.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.WidgetsQuery

object `WidgetsQuery_ResponseAdapter$Data` : Adapter<WidgetsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "widgets",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetsQuery.Data {
    var _widgets: WidgetsQuery.Widgets? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps the nested adapter so that it opens and closes the widgets object
        // itself, without buffering it first.
        0 -> _widgets = `WidgetsQuery_ResponseAdapter$Widgets`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without "widgets" leaves _widgets null, so !! throws NullPointerException here.
    return WidgetsQuery.Data(
      widgets = _widgets!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetsQuery.Data) {
    writer.name("widgets")
    `WidgetsQuery_ResponseAdapter$Widgets`.obj(false).toJson(writer, customScalarAdapters, value.widgets)
  }
}
