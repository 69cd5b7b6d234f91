/*
 * Reads the newOrder object by first collecting __typename, then rewinding so the order fragment
 * adapter can parse the same buffered object for its fields, and builds NewOrder from both parts.
 * Writing emits __typename followed by the fragment's fields, inside the object opened by the
 * caller's obj wrapper.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.OrderInfoQuery
import ru.dratevik.app.fragment.MyOrderImpl_ResponseAdapter

object `OrderInfoQuery_ResponseAdapter$NewOrder` : Adapter<OrderInfoQuery.NewOrder> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfoQuery.NewOrder {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start
    reader.rewind()
    // The fragment reads from the start of the object again, and without the rewind it would begin
    // after the fields the loop already consumed.
    val myOrder = MyOrderImpl_ResponseAdapter.MyOrder.fromJson(reader, customScalarAdapters)

    // Without a __typename in the response the !! throws, even though the fragment has already
    // been parsed.
    return OrderInfoQuery.NewOrder(
      __typename = typename!!,
      myOrder = myOrder
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInfoQuery.NewOrder) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MyOrderImpl_ResponseAdapter.MyOrder.toJson(writer, customScalarAdapters, value.myOrder)
  }
}
