/*
 * Handles the top-level data of the order info query, a single required field named newOrder. The
 * NewOrder adapter is wrapped with obj(true) so the order object is buffered, which that adapter
 * needs because it rewinds to read the object again through the order fragment.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.OrderInfoQuery

object `OrderInfoQuery_ResponseAdapter$Data` : Adapter<OrderInfoQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "newOrder"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfoQuery.Data {
    var newOrder: OrderInfoQuery.NewOrder? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> newOrder = `OrderInfoQuery_ResponseAdapter$NewOrder`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If newOrder is missing from the response, the !! throws NullPointerException.
    return OrderInfoQuery.Data(
      newOrder = newOrder!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInfoQuery.Data) {
    writer.name("newOrder")
    `OrderInfoQuery_ResponseAdapter$NewOrder`.obj(true).toJson(writer, customScalarAdapters, value.newOrder)
  }
}
