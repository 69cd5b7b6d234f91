/*
 * Converts one trade form, made of a required code, a required title and a list of items. The
 * items array is read element by element through the Item adapter wrapped with obj(false) and
 * list(); no buffering is used because neither adapter rewinds. Keys may appear in any order, and
 * the loop stops on any selectName result other than 0, 1 or 2.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetProductQuery

object `GetProductQuery_ResponseAdapter$TradeForm` : Adapter<GetProductQuery.TradeForm> {
  val RESPONSE_NAMES: List<String> = listOf("code", "items", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.TradeForm {
    var code: String? = null
    var items: List<GetProductQuery.Item>? = null
    var title: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        // There is no nullable() here, so items must be a JSON array; an empty array gives an
        // empty list.
        1 -> items = `GetProductQuery_ResponseAdapter$Item`.obj(false).list().fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are forced with !!, so a missing key throws.
    return GetProductQuery.TradeForm(
      code = code!!,
      items = items!!,
      title = title!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.TradeForm,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("items")
    `GetProductQuery_ResponseAdapter$Item`.obj(false).list().toJson(writer, customScalarAdapters, value.items)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
