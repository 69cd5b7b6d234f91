/*
 * Converts the top-level data of an order-list response between JSON and OrderListQuery.Data. In
 * both directions the nested orders object goes to the orders adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.OrderListQuery

object OrderListQuery_ResponseAdapter_Data : Adapter<OrderListQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("orders")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderListQuery.Data {
    var orders: OrderListQuery.Orders? = null

    while (true) {
      // selectName gives the index of the next key found in RESPONSE_NAMES, so orders is read
      // wherever it appears in the object. The else branch ends the loop once no matching key is
      // left.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> orders = OrderListQuery_ResponseAdapter_Orders.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without orders makes the !! throw NullPointerException, so the key is required.
    return OrderListQuery.Data(
      orders = orders!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderListQuery.Data) {
    writer.name("orders")
    OrderListQuery_ResponseAdapter_Orders.obj(false).toJson(writer, customScalarAdapters, value.orders)
  }
}
