/*
 * Reads and writes the expiringProducts object, whose only field is items: a JSON array in which
 * the Item adapter parses each element.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.ExpiringProductsQuery

object `ExpiringProductsQuery_ResponseAdapter$ExpiringProducts` : Adapter<ExpiringProductsQuery.ExpiringProducts> {
  val RESPONSE_NAMES: List<String> = listOf("items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpiringProductsQuery.ExpiringProducts {
    var _items: List<ExpiringProductsQuery.Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each array element, which Item's fromJson needs because it rewinds the
        // reader; list() then applies that adapter to every element in order.
        0 -> _items = `ExpiringProductsQuery_ResponseAdapter$Item`.obj(
            true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null items field makes !! throw, while an empty array gives an empty list.
    return ExpiringProductsQuery.ExpiringProducts(
      items = _items!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpiringProductsQuery.ExpiringProducts
  ) {
    writer.name("items")
    `ExpiringProductsQuery_ResponseAdapter$Item`.obj(
            true).list().toJson(writer, customScalarAdapters, value.items)
  }
}
