/*
 * Maps each entry of the widgets item list to WidgetsQuery.Item. It reads the entry's nested
 * "items" list through the Item1 adapter and its "alias" through WidgetAlias_ResponseAdapter.
 * Writing emits the same two keys in a fixed order.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.WidgetsQuery
import ru.dratevik.app.type.WidgetAlias
import ru.dratevik.app.type.adapter.WidgetAlias_ResponseAdapter

object `WidgetsQuery_ResponseAdapter$Item` : Adapter<WidgetsQuery.Item> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "items",
    "alias",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetsQuery.Item {
    var _items: List<WidgetsQuery.Item1>? = null
    var _alias: WidgetAlias? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each inner object so that Item1's fromJson can rewind and read that
        // object a second time for its fragment. list() then reads the JSON array element by
        // element.
        0 -> _items = `WidgetsQuery_ResponseAdapter$Item1`.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> _alias = WidgetAlias_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: if either key is absent, !! throws before an Item is built.
    return WidgetsQuery.Item(
      items = _items!!,
      alias = _alias!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetsQuery.Item) {
    writer.name("items")
    `WidgetsQuery_ResponseAdapter$Item1`.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    writer.name("alias")
    WidgetAlias_ResponseAdapter.toJson(writer, customScalarAdapters, value.alias)
  }
}
