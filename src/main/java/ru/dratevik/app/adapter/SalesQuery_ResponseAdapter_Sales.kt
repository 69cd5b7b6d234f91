/*
 * Reads and writes SalesQuery.Sales, whose required "items" field is a JSON array of Item objects.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SalesQuery

object SalesQuery_ResponseAdapter_Sales : Adapter<SalesQuery.Sales> {
  val responseNames: List<String> = listOf("items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesQuery.Sales {
    var items: List<SalesQuery.Item>? = null
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        // list() reads each array element with the Item adapter. obj(true) buffers every element
        // because the Item adapter rewinds to read its fragment. An empty array gives an empty
        // list, not null.
        0 -> items = SalesQuery_ResponseAdapter_Item.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing "items" key leaves items null, so !! throws NullPointerException.
    return SalesQuery.Sales(
      items = items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesQuery.Sales) {
    writer.name("items")
    // Writes the array element by element through the same obj(true).list() chain used for
    // reading.
    SalesQuery_ResponseAdapter_Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }
}
