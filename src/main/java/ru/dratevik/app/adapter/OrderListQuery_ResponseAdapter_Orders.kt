/*
 * Maps the orders object of an order-list response, a list of items plus a total count, between
 * JSON and OrderListQuery.Orders. Each element of the list is handled by the item adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.OrderListQuery

object OrderListQuery_ResponseAdapter_Orders : Adapter<OrderListQuery.Orders> {
  val RESPONSE_NAMES: List<String> = listOf("items", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderListQuery.Orders {
    var items: List<OrderListQuery.Item>? = null
    var total: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element so the item adapter can rewind and read it twice. list()
        // applies that to every array element in order.
        0 -> items = OrderListQuery_ResponseAdapter_Item.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both keys are required: if items or total is absent, the !! throws NullPointerException. An
    // empty items array gives an empty list and passes.
    return OrderListQuery.Orders(
      items = items!!,
      total = total!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderListQuery.Orders) {
    writer.name("items")
    OrderListQuery_ResponseAdapter_Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    // Writing emits items before total, even though fromJson accepts the keys in either order.
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
