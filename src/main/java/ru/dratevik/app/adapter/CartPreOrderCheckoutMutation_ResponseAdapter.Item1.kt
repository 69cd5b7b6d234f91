/*
 * Converts one Group item that combines its __typename with the CartData fragment. fromJson reads
 * __typename in a first pass, rewinds to the start of the object and lets the CartData fragment
 * adapter read its own fields from the same object. toJson writes __typename and then the
 * fragment's fields into that one object. The rewind needs the buffered reader that Group sets up
 * with obj(true).
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation
import ru.dratevik.app.fragment.CartDataImpl_ResponseAdapter

object `CartPreOrderCheckoutMutation_ResponseAdapter$Item1` :
    Adapter<CartPreOrderCheckoutMutation.Item1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Item1 {
    var _typename: String? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment fields are read from the start of the same object again
    reader.rewind()
    // The fragment adapter sees the whole object again, __typename included.
    val cartData = CartDataImpl_ResponseAdapter.CartData.fromJson(reader, customScalarAdapters)
    return CartPreOrderCheckoutMutation.Item1(
      __typename = _typename!!,
      cartData = cartData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Item1
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CartDataImpl_ResponseAdapter.CartData.toJson(writer, customScalarAdapters, value.cartData)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
