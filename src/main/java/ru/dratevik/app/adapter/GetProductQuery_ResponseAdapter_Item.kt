/*
 * Converts one selectable item of a trade form, with four required fields: id, isSelected, title
 * and alias. Each selectName index routes to its own typed adapter, so the JSON keys may come in
 * any order, and any other result ends the loop. No fragment is read, so the TradeForm adapter
 * wraps this one in obj(false), without buffering.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetProductQuery

object `GetProductQuery_ResponseAdapter$Item` : Adapter<GetProductQuery.Item> {
  val RESPONSE_NAMES: List<String> = listOf("id", "isSelected", "title", "alias")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.Item {
    var id: String? = null
    var isSelected: Boolean? = null
    var title: String? = null
    var alias: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are forced with !!, so missing any one key, for example alias, throws and
    // the whole item fails to parse.
    return GetProductQuery.Item(
      id = id!!,
      isSelected = isSelected!!,
      title = title!!,
      alias = alias!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.Item,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isSelected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("alias")
    StringAdapter.toJson(writer, customScalarAdapters, value.alias)
  }
}
