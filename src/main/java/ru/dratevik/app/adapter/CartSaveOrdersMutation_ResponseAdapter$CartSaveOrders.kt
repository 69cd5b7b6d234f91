/*
 * Converts the cartSaveOrders result object to and from JSON. fromJson first scans the object for
 * __typename, then rewinds and passes the same object to the orders fragment adapter, so both
 * pieces come from one JSON object. toJson writes __typename and then lets the fragment adapter
 * write its own fields beside it. The Data adapter reaches this one through obj(true).
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartSaveOrdersMutation
import ru.dratevik.app.fragment.OrdersFragmentImpl_ResponseAdapter

object `CartSaveOrdersMutation_ResponseAdapter$CartSaveOrders` : Adapter<CartSaveOrdersMutation.CartSaveOrders> {
  /**
   * Only __typename is picked out in the first pass; the fragment adapter reads the remaining
   * fields after the rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf(
  "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSaveOrdersMutation.CartSaveOrders {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter can read it too
    reader.rewind()
    val _ordersFragment = OrdersFragmentImpl_ResponseAdapter.OrdersFragment.fromJson(reader, customScalarAdapters)
    // If the first pass never saw __typename, the !! throws a NullPointerException instead of
    // building an object without a type name.
    return CartSaveOrdersMutation.CartSaveOrders(
      __typename = _typename!!,
      ordersFragment = _ordersFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSaveOrdersMutation.CartSaveOrders) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No beginObject or endObject is called here, because the obj wrapper in the Data adapter
    // opens and closes the object. That makes __typename and the fragment fields siblings in one
    // JSON object.
    OrdersFragmentImpl_ResponseAdapter.OrdersFragment.toJson(writer, customScalarAdapters, value.ordersFragment)
  }
}
