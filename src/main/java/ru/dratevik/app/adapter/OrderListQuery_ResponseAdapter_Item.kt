/*
 * Builds one order-list item from JSON in two passes over the same object: first its __typename,
 * then the MyOrder fragment's fields. Writing puts both back into one flat object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.OrderListQuery
import ru.dratevik.app.fragment.MyOrderImpl_ResponseAdapter

object OrderListQuery_ResponseAdapter_Item : Adapter<OrderListQuery.Item> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderListQuery.Item {
    var typename: String? = null

    // Only __typename is picked up here. Other keys belong to the fragment and are left for the
    // second pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment's fields
    reader.rewind()
    // The rewind just above needs a reader that can replay the object. The orders adapter supplies
    // one by wrapping this adapter in obj(true) before reading the list.
    val myOrder = MyOrderImpl_ResponseAdapter.MyOrder.fromJson(reader, customScalarAdapters)

    return OrderListQuery.Item(
      __typename = typename!!,
      myOrder = myOrder
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderListQuery.Item) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same JSON object after __typename, with no key of their
    // own, mirroring how fromJson reads them.
    MyOrderImpl_ResponseAdapter.MyOrder.toJson(writer, customScalarAdapters, value.myOrder)
  }
}
